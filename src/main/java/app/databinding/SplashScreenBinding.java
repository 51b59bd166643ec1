/*
 * Binds a splash layout: a root RelativeLayout, an image, a linear layout and a label text view,
 * the last three passed to AbstractTitleBinding. The only work is applying a Persian font to
 * labelText, which happens on the first bind and after each invalidateAll, using the root view's
 * context.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.util.AppUtils;
import com.dortetor.navazandehSho.R;

public class SplashScreenBinding extends AbstractTitleBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // splashLin takes slot 2 and image slot 3; the label in slot 1 is tagged, so it needs no
        // id entry.
        sViewsWithIds.put(R.id.splashLin, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    private final android.widget.RelativeLayout splashLayout;

    private long mDirtyFlags = -1L;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the image, the linear layout and the label in this order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.splashLayout = (android.widget.RelativeLayout) bindings[0];
        this.splashLayout.setTag(null);
        // Only the root and the label carry layout tags to clear; the id-only views have none.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so each invalidateAll re-applies the font.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font is applied only when bit 0x1 was set in this pass.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.setPersianFont(this.labelText, getRoot().getContext());
        }
    }
}
