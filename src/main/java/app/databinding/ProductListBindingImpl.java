/*
 * Binds the product list screen by mapping its inflated tree into nine slots, with the tabs
 * include placed as a child binding. Bit 0 of mDirtyFlags marks that the tabs binding changed, and
 * bit 1 a full refresh from invalidateAll. executeBindings clears both bits and forwards binding
 * to the child. hasPendingBindings also reports work still pending in the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

public class ProductListBindingImpl extends ProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 1, the app bar, and its binding goes in slot 2.
        sIncludes.setIncludes(1, new String[]{"tab_layout"}, new int[]{2}, new int[]{R.layout.tab_layout});
        // Views found by id fill slots 3 to 8; slot 0 is the root coordinator layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv, 3);
        sViewsWithIds.put(R.id.lay_sort, 4);
        sViewsWithIds.put(R.id.btn_sort_most_popular, 5);
        sViewsWithIds.put(R.id.btn_sort_cheapest, 6);
        sViewsWithIds.put(R.id.btn_sort_newest, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public ProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the tabs binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (TabsBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Ties the tabs binding to this one, so its rebind requests go through here.
        setContainedBinding(this.tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone; the child is invalidated next, so both layouts redraw on the
                // next pass.
                this.mDirtyFlags = 0x2L;
        }
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Ignores both arguments and reports any id as set; no variable drives this layout.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((TabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(TabsBinding TabLayout, int fieldId) {
        // Only a whole-object change sets bit 0; any other field id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before binding, so a change made during the child's pass sets a new bit instead
        // of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TabLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
