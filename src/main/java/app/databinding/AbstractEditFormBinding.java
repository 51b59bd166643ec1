/*
 * Base for EditFormBinding, holding the form's name and phone inputs with their TextInputLayouts,
 * a coordinator layout, and two nested bindings for an included toolbar and progress bar.
 * EditFormBinding pushes CheckoutFormModel values into the inputs and writes edits back through
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.format.CheckoutFormModel;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  /**
   * Nested binding of the included progress layout; EditFormBinding forwards invalidation, pending
   * checks and rebinds to it.
   */
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Nested binding of the included toolbar, typed as ConfirmDialogBinding; EditFormBinding handles
   * it the same way as progressBar.
   */
  @NonNull
  public final ConfirmDialogBinding toolbar;

  /**
   * Read on each binding pass and by each text watcher at the moment of an edit, so replacing it
   * redirects later edits to the new model.
   */
  protected CheckoutFormModel mViewModel;

  protected AbstractEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppCompatEditText firstNameInput,
      AppCompatEditText lastNameInput, AppCompatEditText phoneInput, LinearLayout lytForm,
      NestedScrollView nestedScrollView, ProgressLayoutBinding progressBar,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout phoneLayout,
      ConfirmDialogBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.progressBar = progressBar;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
  }
}
