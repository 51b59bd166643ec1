/*
 * Abstract base that carries a protected CardItem for subclasses to bind; it adds no views and
 * only forwards constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.CardItem;

public abstract class ModelBindingBase extends ViewDataBinding {
    protected CardItem item;

    protected ModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
