package app.databinding;

import android.view.View;

import app.model.Product;

/**
 * Base class for product rows. mEdit and layParent are accepted but not kept, and subclasses store
 * the bound product in mModel.
 */
public abstract class PublishedProductItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView mTitleText;

    public final androidx.appcompat.widget.AppCompatTextView mLabelText;

    public final android.widget.TextView mSubtitleText;

    protected PublishedProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton mEdit, android.widget.LinearLayout layParent, android.widget.TextView mTitleText, androidx.appcompat.widget.AppCompatTextView mLabelText, android.widget.TextView mSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = mTitleText;
        this.mLabelText = mLabelText;
        this.mSubtitleText = mSubtitleText;
    }

    protected Product mModel;

}
