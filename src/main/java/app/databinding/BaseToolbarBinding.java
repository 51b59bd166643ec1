/*
 * Abstract holder for a toolbar layout with five image action buttons and title and subtitle
 * labels. A subclass maps the layout and calls the constructor, which keeps those seven views as
 * public final fields that callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnAction1;

  @NonNull
  public final AppCompatImageButton btnAction2;

  @NonNull
  public final AppCompatImageButton btnAction3;

  @NonNull
  public final AppCompatImageButton btnAction4;

  @NonNull
  public final AppCompatImageButton btnAction5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The five action buttons share one type, so only their position in the argument list decides
   * which field each one lands in. The same holds for titleText and subtitleText.
   */
  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageButton btnAction1, AppCompatImageButton btnAction2,
      AppCompatImageButton btnAction3, AppCompatImageButton btnAction4,
      AppCompatImageButton btnAction5, ImageView imageView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnAction4 = btnAction4;
    this.btnAction5 = btnAction5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
