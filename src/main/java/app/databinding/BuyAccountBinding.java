/*
 * Binds the buy-account layout. The static table maps three view ids to slots 2 to 4 of the array
 * that mapBindings fills, and the constructor reads the root card from slot 0 and the title text
 * from slot 1. Construction calls invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * The later executeBindings copies and clears the flags under the instance lock and applies the
 * Persian font to the title while bit 0x1 was set.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.R;

import app.util.AppUtils;

public class BuyAccountBinding extends BuyAccountBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.btn_buy_account, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BuyAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // The 5 is the slot count: the card at 0, the title at 1 and the three id-mapped views at
        // 2, 3 and 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private BuyAccountBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (android.widget.LinearLayout) _bindings[4],
                (androidx.appcompat.widget.AppCompatImageButton) _bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) _bindings[3]);
        this.mCardView = (androidx.cardview.widget.CardView) _bindings[0];
        this.mCardView.setTag(null);
        this.mTitleText = (android.widget.TextView) _bindings[1];
        this.mTitleText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings holds while clearing them, so
        // it never sees a half-finished update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored and no flag is raised.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Only invalidateAll sets bit 0x1, so the font is applied once per full invalidation;
            // the root view supplies the Context that AppUtils.setPersianFont needs.
            AppUtils.setPersianFont(this.mTitleText, getRoot().getContext());
        }
    }

    private final androidx.cardview.widget.CardView mCardView;
    private final android.widget.TextView mTitleText;
}
