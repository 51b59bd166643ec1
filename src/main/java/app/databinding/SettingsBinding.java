/*
 * Declares the views of a form bound to a Product. It holds an app bar, two auto-complete inputs,
 * save, cancel and delete buttons, two check boxes, six edit fields each with a TextInputLayout of
 * matching name, and a nested ConfirmDialogBinding. The constructor only stores the views it is
 * given. The product lives in the protected model field and is set through the abstract setModel,
 * so the subclass controls how a new product reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.model.Product;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoCompleteTextView categoryInput;

  @NonNull
  public final AutoCompleteTextView typeInput;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatCheckBox enabledCheck;

  @NonNull
  public final AppCompatCheckBox activeCheck;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText priceEdit;

  @NonNull
  public final AppCompatEditText quantityEdit;

  @NonNull
  public final AppCompatEditText noteEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * A nested binding for an included layout; its views and variables are reached through this
   * field.
   */
  @NonNull
  public final ConfirmDialogBinding includedBinding;

  /**
   * Protected so that the subclass implementing setModel can store and read the product.
   */
  protected Product model;

  /**
   * Arguments are matched by position. Swapping two views of the same type, such as two
   * AppCompatEditText or two TextInputLayout, still compiles but binds the wrong view, so callers
   * must keep this exact order.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoCompleteTextView categoryInput, AutoCompleteTextView typeInput,
      AppCompatButton saveButton, AppCompatButton cancelButton, AppCompatButton deleteButton,
      AppCompatCheckBox enabledCheck, AppCompatCheckBox activeCheck, AppCompatEditText nameEdit,
      AppCompatEditText priceEdit, AppCompatEditText quantityEdit, AppCompatEditText noteEdit,
      AppCompatEditText codeEdit, AppCompatEditText emailEdit, TextInputLayout nameLayout,
      TextInputLayout priceLayout, TextInputLayout quantityLayout, TextInputLayout noteLayout,
      TextInputLayout codeLayout, TextInputLayout emailLayout, ConfirmDialogBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryInput = categoryInput;
    this.typeInput = typeInput;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.enabledCheck = enabledCheck;
    this.activeCheck = activeCheck;
    this.nameEdit = nameEdit;
    this.priceEdit = priceEdit;
    this.quantityEdit = quantityEdit;
    this.noteEdit = noteEdit;
    this.codeEdit = codeEdit;
    this.emailEdit = emailEdit;
    this.nameLayout = nameLayout;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.noteLayout = noteLayout;
    this.codeLayout = codeLayout;
    this.emailLayout = emailLayout;
    this.includedBinding = includedBinding;
  }

  public abstract void setModel(@Nullable Product model);
}
