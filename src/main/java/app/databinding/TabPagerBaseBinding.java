/*
 * Abstract base that exposes the app bar, the included tabs binding and the ViewPager2 passed by a
 * subclass as public fields, so callers can reach the pager and tabs directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TabsBinding tabLayout;
    public final ViewPager2 viewPager;

    protected TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TabsBinding tabLayout, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
