/*
 * Resolves the search layout's views for SearchBaseBinding and binds no data. Eight ids map to
 * slots 1 to 8, and slot 0 is the ConstraintLayout root. The constructor passes the slots to the
 * base class in its parameter order, which differs from the slot order. invalidateAll marks bit
 * 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.R;

public class SearchBinding extends SearchBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.hsv, 3);
        sViewsWithIds.put(R.id.lay_sort, 4);
        sViewsWithIds.put(R.id.btn_sort_product_count, 5);
        sViewsWithIds.put(R.id.btn_sort_rate, 6);
        sViewsWithIds.put(R.id.btn_sort_alphabet, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * The -1L start is overwritten with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 9 slots: the root layout at 0 plus the eight id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }

    private SearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Order is by base parameter, not by slot: slot 7 (btn_sort_alphabet) goes first, then 5
        // (product count) and 6 (rate). Renumbering the ids above without changing these indices
        // would hand each field the wrong button.
        super(_bindingComponent, _root, 0,
                (androidx.appcompat.widget.AppCompatButton) _bindings[7],
                (androidx.appcompat.widget.AppCompatButton) _bindings[5],
                (androidx.appcompat.widget.AppCompatButton) _bindings[6],
                (androidx.cardview.widget.CardView) _bindings[1],
                (androidx.appcompat.widget.AppCompatEditText) _bindings[2],
                (android.widget.HorizontalScrollView) _bindings[3],
                (android.widget.LinearLayout) _bindings[4],
                (androidx.recyclerview.widget.RecyclerView) _bindings[8]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mRootLayout.setTag(null);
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
        // With no variables or expressions, clearing the flags is the whole bind and ends the
        // pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
}
