/*
 * Base for CardItemBinding: exposes the row's clickable container layout and holds the CartItem
 * being shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import model.CartItem;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Written by CardItemBinding.setItem and read by its executeBindings and onClick; it may be
   * null, and then both skip reading the product.
   */
  protected CartItem mItem;

  protected AbstractCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDelete, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
