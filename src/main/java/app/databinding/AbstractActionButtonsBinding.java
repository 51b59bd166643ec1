/*
 * Base binding for a layout with two action buttons, a message text and a title, tied to a
 * ChallengeCard view model. It only keeps the view references a subclass constructor hands in and
 * leaves all binding logic to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.ChallengeCard;

public abstract class AbstractActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The view model for subclasses to bind; nothing in this class assigns or reads it.
   */
  protected ChallengeCard mViewModel;

  protected AbstractActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      TextView messageText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
