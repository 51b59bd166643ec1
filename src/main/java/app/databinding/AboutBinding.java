/*
 * Binds the about screen's layout. The static table sends nine view ids to slots 2–10 of the array
 * that mapBindings fills. The constructor passes those views to BaseToolbarBinding and keeps slots
 * 0 and 1 as the card and the version text. There are no variables or observed fields, so the only
 * binding work is giving the version text the Persian font. executeBindings does this whenever
 * invalidateAll has set the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.R;

import app.util.AppUtils;

public class AboutBinding extends BaseToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report work from construction onward;
     * invalidateAll then narrows the flags to bit 1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    private final CardView mCardView;
    private final TextView mTextVersion;

    static {
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.bt_rate, 6);
        sViewsWithIds.put(R.id.btn_support, 7);
        sViewsWithIds.put(R.id.btn_social_instagram, 8);
        sViewsWithIds.put(R.id.btn_social_telegram, 9);
        sViewsWithIds.put(R.id.btn_social_aparat, 10);
    }

    public AboutBinding(DataBindingComponent component, View root) {
        // The array holds 11 slots: slot 0 is the card, slot 1 is the version text and slots 2–10
        // are the id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatButton) bindings[6], (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[10], (AppCompatImageButton) bindings[8],
                (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[7],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mCardView = (CardView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view in the
        // layout.
        this.mCardView.setTag(null);
        this.mTextVersion = (TextView) bindings[1];
        this.mTextVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings still has views to update.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, so the font is applied on the first bind and again after
        // each full invalidation, not on every pass.
        if ((dirtyFlags & 1) != 0) {
            AppUtils.setPersianFont(this.mTextVersion, getRoot().getContext());
        }
    }
}
