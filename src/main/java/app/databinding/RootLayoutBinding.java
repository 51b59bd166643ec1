/*
 * Binds a layout whose only tracked view is a ConstraintLayout root. The layout has no includes,
 * no id lookups and no variables, so mapBindings returns a single slot. The update cycle only sets
 * and clears mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends PlainBinding {

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    /**
     * Both lookups are null because the root is the only view to find, and it goes to slot 0.
     */
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RootLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 leaves room for just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includeIds, viewIds));
    }
    private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observed field is reserved and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the reference is held, and before setRootTag stores
        // this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the root field is set. It replaces the all-ones start value of mDirtyFlags
        // with flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass binds nothing and only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
