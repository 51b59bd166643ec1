/*
 * Holds final references to a product list screen's RecyclerView, SwipeRefreshLayout, extended add
 * button and the included binding used for its empty state. The constructor passes the binding
 * setup to ViewDataBinding, then stores each reference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ProductsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  /**
   * A child binding rather than a view, so its views are reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabAdd, ProgressLayoutBinding emptyState,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
