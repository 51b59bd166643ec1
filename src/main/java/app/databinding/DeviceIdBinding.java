/*
 * Resolves the device-id layout's views into the fields of DeviceIdBaseBinding and binds no data
 * of its own. Eight ids map to slots 1 to 8, and slot 0 holds the root card. The constructor hands
 * the slots to the base class in its parameter order and calls invalidateAll, which sets bit 0x1
 * and requests a rebind. executeBindings only clears the flags, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.R;

public class DeviceIdBinding extends DeviceIdBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_windows_notice, 1);
        sViewsWithIds.put(R.id.txt_where_id, 2);
        sViewsWithIds.put(R.id.lay_user, 3);
        sViewsWithIds.put(R.id.edt_device_id, 4);
        sViewsWithIds.put(R.id.lay_pin, 5);
        sViewsWithIds.put(R.id.txt_pin, 6);
        sViewsWithIds.put(R.id.btn_copy, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    /**
     * The -1L start is overwritten with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DeviceIdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 9 slots: the root card at 0 plus the eight id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    private DeviceIdBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots go to the base class by position, not by matching names: slot 7 (btn_copy) becomes
        // mIconImage, slot 8 (btn_submit) becomes mCopyButton, and slot 1, the Windows notice
        // text, is passed last.
        super(_bindingComponent, _root, 0,
                (androidx.appcompat.widget.AppCompatImageView) _bindings[7],
                (androidx.appcompat.widget.AppCompatButton) _bindings[8],
                (androidx.appcompat.widget.AppCompatEditText) _bindings[4],
                (android.widget.LinearLayout) _bindings[5],
                (android.widget.LinearLayout) _bindings[3],
                (android.widget.TextView) _bindings[6],
                (android.widget.TextView) _bindings[2],
                (android.widget.TextView) _bindings[1]);
        this.mCardView = (androidx.cardview.widget.CardView) _bindings[0];
        this.mCardView.setTag(null);
        setRootTag(_root);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // With no variables or expressions, clearing the flags under the lock is the whole bind;
        // without it hasPendingBindings would keep returning true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private final androidx.cardview.widget.CardView mCardView;
}
