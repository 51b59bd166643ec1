/*
 * Binds a product list screen that has a swipe-to-refresh root, a list, an extended floating
 * action button and an included progress layout. The constructor hands the views in a five-slot
 * array to ProductsBinding and keeps the content layout privately. The dirty-flag methods share
 * mDirtyFlags under the object's lock. Each pass clears the flags and then runs the included
 * binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetor.navazandehSho.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ProductsBindingImpl extends ProductsBinding {

    /**
     * Declares one include: inside the view in slot 1, the progress_bar layout is inflated as its
     * own binding and stored in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts progressInclude =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;
    static {
        progressInclude.setIncludes(
                1, new String[] {"progress_bar"},
                new int[] {2},
                new int[] {R.layout.progress_bar});
        // The list and the floating button are found by id into slots 3 and 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.extended_fab_confirm, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;

    public ProductsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root at 0, the content layout at 1, the include at 2 and the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, progressInclude, viewIds));
    }
    private ProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved and reaches onFieldChange as local field 0. The root in slot
        // 0 is the SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (ExtendedFloatingActionButton) bindings[4]
            , (ProgressLayoutBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
        );
        // The content layout in slot 1 is the parent of the include, and only this class keeps it.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Marks emptyState as contained in this binding, which ties its rebinds to this one.
        setContainedBinding(this.emptyState);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation. emptyState is invalidated alongside it, so
                // both refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in emptyState counts as pending here.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1 and returns true to ask for a rebind.
     * Other field ids are ignored.
     */
    private boolean onChangeProgress(ProgressLayoutBinding Progress, int fieldId) {
        switch (fieldId) {
            case com.dortetor.navazandehSho.BR._all: {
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
        // No view property of this layout is bound, so the flags are simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
