/*
 * Resolves the form layout's views, namely a user layout, a price input, a submit button and a
 * progress bar, and hands them to FormBaseBinding. No data is bound here. The constructor calls
 * invalidateAll, which sets bit 0x1 and requests a rebind, and executeBindings only clears the
 * flags, so the binding reports nothing pending after its first pass.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.R;

public class FormBinding extends FormBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lay_user, 1);
        sViewsWithIds.put(R.id.edt_price, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    /**
     * The -1L start is overwritten with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 5 slots: the root card at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private FormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots go to the base class by position: the submit button (3) first, then the price
        // input (2), the user layout (1) and the progress bar (4).
        super(_bindingComponent, _root, 0,
                (androidx.appcompat.widget.AppCompatButton) _bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) _bindings[2],
                (android.widget.LinearLayout) _bindings[1],
                (android.widget.ProgressBar) _bindings[4]);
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
        // Clearing the flags is the whole bind; without it hasPendingBindings would stay true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private final androidx.cardview.widget.CardView mCardView;
}
