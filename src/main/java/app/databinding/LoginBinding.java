/*
 * Binds the login layout. Five ids map to slots 2–6, slot 0 is the root RelativeLayout, and slot 1
 * is a sign-up text view with no id entry. Its only bound work is applying a Persian font to that
 * text view in executeBindings when the dirty bit from invalidateAll is set. The font is therefore
 * applied on the first rebind and again after each later invalidateAll.
 */
package app.databinding;

import android.view.View;

import app.util.AppUtils;

public class LoginBinding extends LoginBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.edt_phone_number, 2);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btnLogin, 3);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.lay_register, 4);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.sign_up, 5);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.progressBar, 6);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private, unlike the public signUp field; only the font step in executeBindings uses it.
     */
    private final androidx.appcompat.widget.AppCompatTextView signUpText;

    // runtime flags
    private long mDirtyFlags = -1L;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the sign-up text without an id, and the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so this view is reachable only through the
        // bindings array.
        this.signUpText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.signUpText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so an invalidateAll that arrives during the font
            // step sets the bit again for a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, since setVariable stores nothing and no object is
        // observed.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.setPersianFont(this.signUpText, getRoot().getContext());
        }
    }
}
