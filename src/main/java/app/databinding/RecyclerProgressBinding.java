/*
 * Binds a swipe-refresh root containing a RelativeLayout, which includes the progress_bar layout
 * and a recycler view. The included layout gets its own child binding, registered as local field
 * 0. invalidateAll, hasPendingBindings and executeBindings all forward to that child so it
 * refreshes with this binding. The binding itself has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

public class RecyclerProgressBinding extends RecyclerRefreshBinding {

    /**
     * Four slots: refresh root 0, container 1, included progress binding 2 and recycler view 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container in slot 1 includes layout progress_bar, whose binding goes in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"progress_bar"}
            , new int[] {2}
            , new int[] {com.dortetor.navazandehSho.R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no expression, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final android.widget.RelativeLayout container;

    private long mDirtyFlags = -1L;

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included progress binding.
        super(bindingComponent, root, 1
                , (ProgressLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        // Links the child binding to this one, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.progressInclude);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child keeps this binding pending even when its own flags are clear.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(ProgressLayoutBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            // Any change reported by the child sets bit 0x1; no specific field ids are handled.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the child's bindings at once, since it
        // has no views of its own to write.
        executeBindingsOn(progressInclude);
    }
}
