/*
 * Binds the price form card, which has only id-only views and no variables. Its constructor maps
 * five slots and passes the button, price field, user layout and progress bar to
 * PriceFormBaseBinding in that order, keeping the root card itself. The dirty-flag word starts as
 * all ones, invalidateAll cuts it to 0x1, and executeBindings clears it. That word is all that
 * hasPendingBindings tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class PriceFormBinding extends PriceFormBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order here differs from the base constructor's argument order: slot 3 is passed
        // first, then 2, 1 and 4.
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.lay_user, 1);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.edt_price, 2);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_submit, 3);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public PriceFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card at 0 plus the four ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.mboundView0.setTag(null);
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings writes no views; the bit only marks a
                // pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
