/*
 * Holds final references to a toolbar's menu, search and cart buttons and its title text, handed
 * in by a subclass after it locates them; the constructor passes the binding setup to
 * ViewDataBinding first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCart;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters follow the slot order the subclass casts from its bindings array.
   */
  protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCart, AppCompatImageButton btnMenu, AppCompatImageButton btnSearch,
      AppCompatTextView counterText, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.txtTitle = txtTitle;
  }
}
