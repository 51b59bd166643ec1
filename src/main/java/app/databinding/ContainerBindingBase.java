/*
 * Abstract base with no views or variables that forwards the component, the root and the
 * local-field count to ViewDataBinding for ContainerBinding and SimpleContainerBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
