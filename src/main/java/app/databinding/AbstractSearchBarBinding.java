/*
 * Base for SearchBarBinding: holds the search bar's container, text input and close button so
 * callers can wire listeners; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * The subclass passes the close button and input from id lookups and the container from slot 0
   * of the mapped array.
   */
  protected AbstractSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatEditText searchInput,
      LinearLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
  }
}
