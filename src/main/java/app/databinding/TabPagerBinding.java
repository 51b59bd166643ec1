/*
 * Binds a tabbed pager screen whose only bound part is the included tab_layout. The constructor
 * maps four slots: the root at 0, the app bar at 1, the tabs include at 2 and the pager at 3. It
 * registers the tabs binding as contained field 0 and then invalidates. Pending checks and
 * invalidation are forwarded to the tabs binding. executeBindings only clears the flags and runs
 * the tabs binding, since this layout has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.google.android.material.appbar.AppBarLayout;

public class TabPagerBinding extends TabPagerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The app bar (index 1) holds the tab_layout include, whose binding object goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"tab_layout"}, new int[]{2}, new int[]{R.layout.tab_layout});
        sViewsWithIds.put(R.id.view_pager, 3);
    }


    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public TabPagerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (AppBarLayout) bindings[1], (TabsBinding) bindings[2], (ViewPager2) bindings[3]);
        this.appBar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tying the tabs binding to this one as its container lets both share rebind scheduling.
        setContainedBinding(this.tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the tabs binding counts as pending here too.
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the tabs binding alongside keeps a full refresh of this screen covering the
        // included tabs.
        this.tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabLayout((TabsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTabLayout(TabsBinding tabsBinding, int fieldId) {
        // Only a whole-object change of the tabs binding marks bit 1; executeBindings clears all
        // flags without testing them.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bits are tested because this layout binds nothing itself, so the tabs binding
            // runs on every pass regardless of which flag caused it.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.tabLayout);
    }
}
