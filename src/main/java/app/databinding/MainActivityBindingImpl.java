/*
 * Binds the main screen by mapping the inflated view tree into twelve slots and wiring three
 * included layouts in as child bindings. Bits in mDirtyFlags record which child changed or whether
 * a full refresh is due; invalidateAll and onFieldChange set them, and executeBindings clears them
 * and asks each child to bind. hasPendingBindings is true while any bit is set here or any child
 * still has work pending. The screen has no variables of its own, so all binding work is passed to
 * the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot of a parent view, the include's layout name, the slot its
        // child binding goes in and its layout resource; for example, drawer_menu under slot 0
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"drawer_menu"}, new int[]{5}, new int[]{R.layout.drawer_menu});
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(2, new String[]{"toolbar_search"}, new int[]{4}, new int[]{R.layout.toolbar_search});
        // Views found by id take slots 6 to 11, after the root, the two tagged views and the three
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.iv_support, 8);
        sViewsWithIds.put(R.id.navigation, 9);
        sViewsWithIds.put(R.id.bottomNavigation, 10);
        sViewsWithIds.put(R.id.fab_cart, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mToolbar;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast there
        // reads an already located view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the ids
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (HomeBaseBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (MainToolbarBinding) bindings[3]
            , (AbstractSearchBarBinding) bindings[4]
            );
        this.searchAppBarLayout.setTag(null);
        this.drawerLayout.setTag(null);
        // Marking each child as contained ties its rebind requests to this binding.
        setContainedBinding(this.drawerMenu);
        this.mToolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mToolbar.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 3, the one not tied to any child, replacing the initial all-ones value;
        // hasPendingBindings then reports true until the next executeBindings.
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh here also redraws the included
        // layouts.
        toolbar.invalidateAll();
        toolbarSearch.invalidateAll();
        drawerMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        if (drawerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Ignores both arguments and reports any id as set, while storing nothing.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow child order: 0 is the search toolbar, 1 the toolbar and 2 the
        // drawer menu; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSearch((AbstractSearchBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((MainToolbarBinding) object, fieldId);
            case 2 :
                return onChangeDrawerMenu((HomeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearch(AbstractSearchBarBinding ToolbarSearch, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; other field ids return
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(MainToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerMenu(HomeBaseBinding DrawerMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child calls, so a change arriving during
        // them sets a fresh bit for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarSearch);
        executeBindingsOn(drawerMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSearch
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): drawerMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
