/*
 * Provides a minimal abstract binding that adds no views, for layouts that only keep a root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object _bindingComponent, View view, int _localFieldCount) {
        super(_bindingComponent, view, _localFieldCount);
     }

}
