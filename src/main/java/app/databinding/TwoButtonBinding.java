/*
 * Abstract base that keeps a protected CheckoutItem for subclasses such as ChallengeDetailBinding
 * to fill and observe, and exposes the primary button as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.CheckoutItem;

public abstract class TwoButtonBinding extends ViewDataBinding {
    protected CheckoutItem item;
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the primary button is stored as a field.
        this.primaryButton = primaryButton;
    }
}
