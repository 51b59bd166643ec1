/*
 * Holds the submit button, price field and progress bar of the price form as public final fields.
 * The constructor sets them once, and PriceFormBinding calls it with views taken from its mapped
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class PriceFormBaseBinding extends ViewDataBinding {

   public final AppCompatButton submitButton;

   public final AppCompatEditText priceEdit;

   public final ProgressBar progressBar;

    protected PriceFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatButton submitButton
        ,AppCompatEditText priceEdit
        ,LinearLayout userLayout
        ,ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.priceEdit = priceEdit;
        this.progressBar = progressBar;
    }
}
