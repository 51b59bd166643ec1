/*
 * Base binding with no view references or variables; its constructor only forwards its arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBareBinding extends ViewDataBinding {
  protected AbstractBareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
