/*
 * Abstract base exposing the close button, the confirm button and the view pager of a pager layout
 * as public final fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatButton gotItButton;
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected PagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.appcompat.widget.AppCompatButton gotItButton
        , android.widget.LinearLayout layoutDots
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The ViewDataBinding constructor receives the component, the root and the local-field
        // count before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.gotItButton = gotItButton;
        this.viewPager = viewPager;
    }

}
