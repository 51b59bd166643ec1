/*
 * Abstract holder for a layout with two cards, two radio buttons, a button, a text label and an
 * included progress binding, all tied to one CartItem. Subclasses resolve the views, pass them in
 * and implement setItem. getItem reads back the protected item field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import model.CartItem;

public abstract class BaseSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView textView;

  /**
   * Starts null. getItem returns whatever a subclass's setItem has stored here.
   */
  protected CartItem item;

  protected BaseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CardView cardOne, CardView cardTwo, ImageView imageView,
      ImageView imageViewTwo, ProgressLayoutBinding progressBar, RadioButton radioOne,
      RadioButton radioTwo, TextView textOne, TextView textTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.progressBar = progressBar;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.textView = textView;
  }

  /**
   * The parameter is annotated nullable, so callers may pass null to clear the bound item.
   */
  public abstract void setItem(@Nullable CartItem item);

  @Nullable
  public CartItem getItem() {
    return item;
  }
}
