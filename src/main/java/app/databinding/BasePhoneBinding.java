/*
 * Abstract holder for the views of a six-digit code entry screen: an app bar, one input per digit,
 * resend and timer areas, and a phone number label. A subclass finds each view in its layout and
 * hands it to the constructor, which pins it in a public final field. The class adds no binding
 * behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BasePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final TextInputEditText digitInput1;

  @NonNull
  public final TextInputEditText digitInput2;

  @NonNull
  public final TextInputEditText digitInput3;

  @NonNull
  public final TextInputEditText digitInput4;

  @NonNull
  public final TextInputEditText digitInput5;

  @NonNull
  public final TextInputEditText digitInput6;

  @NonNull
  public final LinearLayout layResendCode;

  @NonNull
  public final LinearLayout layTimer;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtTime;

  /**
   * Arguments are stored in the order given. The six digit inputs must come first through sixth,
   * and the two LinearLayouts must come resend first, then timer. Swapping arguments of the same
   * type still compiles but wires the wrong view into each field.
   */
  protected BasePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnResend, TextInputEditText digitInput1,
      TextInputEditText digitInput2, TextInputEditText digitInput3, TextInputEditText digitInput4,
      TextInputEditText digitInput5, TextInputEditText digitInput6, LinearLayout layResendCode,
      LinearLayout layTimer, TextView txtPhoneNumber, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnResend = btnResend;
    this.digitInput1 = digitInput1;
    this.digitInput2 = digitInput2;
    this.digitInput3 = digitInput3;
    this.digitInput4 = digitInput4;
    this.digitInput5 = digitInput5;
    this.digitInput6 = digitInput6;
    this.layResendCode = layResendCode;
    this.layTimer = layTimer;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtTime = txtTime;
  }
}
