/*
 * Declares a transaction result screen: a close button and text views for amount, title, success
 * and status, plus the bindable values title, subtitle, amount, status and progress. Values are
 * kept in protected fields. Each setter is abstract, so a subclass stores the value and decides
 * which views change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TransactionStatusBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView statusText;

  protected String title;

  protected String subtitle;

  protected String amount;

  /**
   * status and progress are plain ints, so they read 0 before any setter is called.
   */
  protected int status;

  protected int progress;

  protected TransactionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, FloatingActionButton closeButton, TextView amountText,
      TextView statusText, TextView successText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.titleText = titleText;
    this.successText = successText;
    this.statusText = statusText;
  }

  public abstract void setProgress(int progress);

  public abstract void setTitle(String title);

  /**
   * setMessage has no matching field here; its effect depends on the subclass.
   */
  public abstract void setMessage(String message);

  public abstract void setAmount(String amount);

  public abstract void setStatus(int status);

  public abstract void setSubtitle(String subtitle);
}
