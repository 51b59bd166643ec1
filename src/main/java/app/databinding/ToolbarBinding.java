/*
 * Binds the toolbar layout. Three ids map the back button, title and menu button to slots 1–3, and
 * slot 0 is the root ConstraintLayout. The private constructor passes them in ToolbarBaseBinding's
 * parameter order. The layout has no variables, so rebinding only raises one dirty bit in
 * invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.view.View;

public class ToolbarBinding extends ToolbarBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btnBack, 1);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.txtTitle, 2);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_menu, 3);
    }

    // runtime flags
    private long mDirtyFlags = -1L;

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Slot order 1, 3, 0, 2 follows the base parameters back, menu, root, title; a cast fails
        // if the view in a slot has another type.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Here this.root is the inherited ConstraintLayout field from slot 0, while the bare root
        // on the next line is the constructor's View parameter.
        this.root.setTag(null);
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
