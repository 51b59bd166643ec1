/*
 * Declares an abstract binding for a tabbed screen. It exposes the app bar, the coordinator layout
 * and the included toolbar binding as public final fields. The fields are set once from views that
 * TabsContainerBindingImpl looks up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsContainerBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBar;
    @NonNull public final CoordinatorLayout coordinator;
    public final ToolbarBaseBinding toolbarInclude;
    /**
     * Arguments are positional. The subclass passes the app bar, the coordinator, the tab layout,
     * the toolbar binding and the view pager, in that order.
     */
    protected TabsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CoordinatorLayout coordinator, TabLayout tabLayout
        , ToolbarBaseBinding toolbarInclude, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.toolbarInclude = toolbarInclude;
    }
}
