/*
 * Declares the view fields shared by a download progress layout. A subclass locates the views and
 * passes them up, and this constructor only stores them for callers and subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.Product;

/**
 * Base class for the downloadable product row. Views are exposed as public final fields, and
 * mViewModel holds the bound Product for subclasses.
 */
public abstract class DownloadItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton buttonClose;

    public final AppCompatButton buttonSubmit;

    public final AppCompatButton buttonCancel;

    public final AppCompatButton buttonRetry;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutFooter;
    public final ProgressBar progressBar;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textMessage;
    protected Product mViewModel;

    /**
     * Arguments map by position: appCompatButton becomes buttonCancel, appCompatButton2 becomes
     * buttonRetry and progressText becomes textMessage, while the second image button is accepted
     * but not stored, so a subclass must pass views in exactly this order.
     */
    protected DownloadItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageButton btnClose, AppCompatImageButton appCompatImageButton,
                                AppCompatButton btnSubmit, AppCompatButton appCompatButton, AppCompatButton appCompatButton2,
                                LinearLayout contentView, LinearLayout footer, ProgressBar progressBar,
                                AppCompatTextView txtTitle, AppCompatTextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = btnClose;
        this.buttonSubmit = btnSubmit;
        this.buttonCancel = appCompatButton;
        this.buttonRetry = appCompatButton2;
        this.layoutContent = contentView;
        this.layoutFooter = footer;
        this.progressBar = progressBar;
        this.textTitle = txtTitle;
        this.textMessage = progressText;
    }
}
