/*
 * Abstract binding for the progress layout, exposing its RelativeLayout container and ProgressBar
 * as public final fields; RecyclerProgressBinding holds one as an included child.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout container;
    public final android.widget.ProgressBar progressBar;

    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

}
