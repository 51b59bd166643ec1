/*
 * Declares the view holder for a product row. It keeps the product image view as a public final
 * field and a protected Product model for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.Product;

public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImage;

  protected Product model;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
