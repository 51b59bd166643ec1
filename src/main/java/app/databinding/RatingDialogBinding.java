/*
 * Declares the views of a rating dialog: a title, a rating bar, a comment field, and confirm and
 * cancel buttons. Each is a public final field set by the constructor. The class also holds two
 * bindable values, a cancelable flag and a BottomSheetDialog. Their setters are abstract, so the
 * subclass decides how they are stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText commentEdit;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  /**
   * Left at false by this class until a subclass assigns it.
   */
  protected boolean cancelable;

  protected com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      AppCompatEditText commentEdit, AppCompatRatingBar ratingBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.commentEdit = commentEdit;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
  }

  public abstract void setCancelable(boolean cancelable);

  public abstract void setBottomSheet(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet);
}
