/*
 * Binds the file-upload layout. The static table maps four view ids to slots 1–4 of the array that
 * mapBindings fills from the inflated tree, and slot 0 is the root card. The private constructor
 * casts those slots into the base class fields. The layout has no variables, so the rebind cycle
 * only raises one dirty bit in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.view.View;

public class FileUploadBinding extends FileUploadBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_close, 1);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_submit, 2);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.txt_file_name, 3);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_file, 4);
    }

    // views
    private final androidx.cardview.widget.CardView cardView;

    // runtime flags
    private long mDirtyFlags = -1L;

    public FileUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array: slot 0 for the root card plus the four id slots
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FileUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings has already found the card through its tag, so the tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
            // return true until executeBindings resets it to 0.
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
