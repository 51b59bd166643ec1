/*
 * Binds a layout whose root is a single TabLayout. With no id table, mapBindings fills only slot
 * 0, which becomes the tabs field of TabsBinding. There are no variables or observed fields, so
 * rebinding only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

public class TabsBindingImpl extends TabsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // runtime flags
    private long mDirtyFlags = -1L;

    public TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 covers just the root view; sIncludes and sViewsWithIds are both null
        // because nothing else needs lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[0]
        );
        // tabs is the root view itself, so its tag is cleared before setRootTag attaches the
        // binding to that same view.
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
