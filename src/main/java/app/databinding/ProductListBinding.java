/*
 * Exposes the views of a product list screen as final fields: an app bar, a horizontal scroll view
 * and row holding three sort buttons, a coordinator root, a ViewPager2 and the included tabs
 * binding. A subclass locates each view and passes it to the constructor, which hands the binding
 * setup to ViewDataBinding before storing the references.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton sortCheapestButton;

  @NonNull
  public final AppCompatButton sortMostPopularButton;

  @NonNull
  public final AppCompatButton sortNewestButton;

  @NonNull
  public final HorizontalScrollView sortScrollView;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included tabs layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final TabsBinding tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order matches the casts in the subclass constructor, not the field order above.
   */
  protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton sortCheapestButton,
      AppCompatButton sortMostPopularButton, AppCompatButton sortNewestButton,
      HorizontalScrollView sortScrollView, LinearLayout sortLayout,
      CoordinatorLayout coordinatorLayout, TabsBinding tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.sortCheapestButton = sortCheapestButton;
    this.sortMostPopularButton = sortMostPopularButton;
    this.sortNewestButton = sortNewestButton;
    this.sortScrollView = sortScrollView;
    this.sortLayout = sortLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
