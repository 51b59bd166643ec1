/*
 * Binds a relative layout that holds a RecyclerView and an included progress_bar layout, with no
 * variables of its own. The included ProgressBarBinding is registered as local field 0. Its
 * whole-binding changes therefore mark this binding dirty, its pending state counts in
 * hasPendingBindings, and invalidateAll cascades to it. executeBindings only clears the local
 * flags and runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetor.navazandehSho.BR;

public class RecyclerBinding extends RecyclerBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root layout at 0, the included progress bar at 1 inside the root, and
        // the RecyclerView at 2, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {com.dortetor.navazandehSho.R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
    public RecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the progress-bar binding that onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (app.databinding.ProgressBarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Routes a rebind requested by the progress-bar binding through this binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and the child is invalidated too, so both redo
                // their bindings.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    private boolean onChangeProgressBar(app.databinding.ProgressBarBinding ProgressBar, int fieldId) {
        // Only BR._all counts. Returning true makes the base class request a rebind, and bit 0x1
        // then just marks this binding as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the progress-bar binding's pending work even when no local bit was set.
        executeBindingsOn(progressBar);
    }
}
