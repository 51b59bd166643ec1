/*
 * Base for the published product item binding. It exposes the name and the two price text views as
 * public fields, and it holds the protected mModel that the subclass's setProduct fills and its
 * bindings and click handler read.
 */
package app.databinding;

import android.view.View;

import app.model.Product;

public abstract class PublishedProductItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView mPriceText;

    public final androidx.appcompat.widget.AppCompatTextView mNameText;

    public final android.widget.TextView mFinalPriceText;

    protected PublishedProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton mEdit, android.widget.LinearLayout layParent, android.widget.TextView mPriceText, androidx.appcompat.widget.AppCompatTextView mNameText, android.widget.TextView mFinalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPriceText = mPriceText;
        this.mNameText = mNameText;
        this.mFinalPriceText = mFinalPriceText;
    }

    protected Product mModel;

}
