/*
 * Binds a tabbed screen that has a coordinator root, an app bar holding an included toolbar, a tab
 * layout and a view pager. mapBindings fills five slots, and the private constructor hands them to
 * TabsContainerBinding. The dirty-flag methods share mDirtyFlags under the object's lock. Each
 * pass clears the flags and then runs the toolbar binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortetor.navazandehSho.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabsContainerBindingImpl extends TabsContainerBinding {

    /**
     * Declares one include: inside the app bar in slot 1, the toolbar2 layout is inflated as its
     * own binding and stored in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includeIds =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;
    static {
        includeIds.setIncludes(
                1, new String[] {"toolbar2"},
                new int[] {2},
                new int[] {R.layout.toolbar2});
        // The tab layout and the view pager are found by id into slots 3 and 4.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_layout, 3);
        viewIds.put(R.id.view_pager, 4);
    }

    public TabsContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the coordinator root at 0, the app bar at 1, the include at 2 and the
        // two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeIds, viewIds));
    }
    private TabsContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and the toolbar binding reaches onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (ToolbarBaseBinding) bindings[2]
            , (ViewPager) bindings[4]
        );
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // Marks the toolbar binding as contained in this one, which ties its rebinds to this
        // binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation. The toolbar binding is invalidated with it
                // so that both refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar binding counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1 and returns true to ask for a rebind.
     * Other field ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case com.dortetor.navazandehSho.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property of this layout is bound, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work on every pass, whichever flags were set.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
