/*
 * Holds typed references to the views and included-layout bindings of a drawer-based main screen,
 * for a subclass that locates them and passes them in. The constructor first hands the binding
 * component, root view and local field count to ViewDataBinding. It then copies each reference
 * into a final field, so callers reach the views without further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout searchAppBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabCart;

  @NonNull
  public final ImageView ivSupport;

  /**
   * Binding of the included drawer menu layout rather than a view; the menu's own views are
   * reached through it.
   */
  @NonNull
  public final HomeBaseBinding drawerMenu;

  @NonNull
  public final MainToolbarBinding toolbar;

  @NonNull
  public final AbstractSearchBarBinding toolbarSearch;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, which differs
   * from the field order above.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppBarLayout searchAppBarLayout,
      BottomNavigationView bottomNavigation, FrameLayout container, DrawerLayout drawerLayout,
      FloatingActionButton fabCart, ImageView ivSupport, HomeBaseBinding drawerMenu,
      LinearLayout navigation, MainToolbarBinding toolbar, AbstractSearchBarBinding toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.searchAppBarLayout = searchAppBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fabCart = fabCart;
    this.ivSupport = ivSupport;
    this.drawerMenu = drawerMenu;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
  }
}
