/*
 * Declares the views of the product detail screen as public final fields, including two included
 * bindings for the toolbar and progress views. It also keeps the current CheckoutFormModel for a
 * concrete subclass to bind, with the setter left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

   public final CoordinatorLayout rootLayout;

   public final AppCompatEditText nameEdit;

   public final AppCompatEditText descriptionEdit;

   public final AppCompatEditText priceEdit;

   public final FloatingActionButton fabSave;

   public final ProgressBar progressBar;

   public final ProgressBarBinding includedProgress;

   public final TextInputLayout tilTitle;

   public final TextInputLayout tilDescription;

   public final ConfirmDialogBinding includedToolbar;

   public final SimpleDraweeView imageView;
    /**
     * Storage for the model passed to setViewModel. Being protected, it is readable by subclasses
     * and by classes in this package.
     */
    protected app.format.CheckoutFormModel viewModel;
    protected ProductDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CoordinatorLayout rootLayout
        ,AppCompatEditText nameEdit
        ,AppCompatEditText descriptionEdit
        ,AppCompatEditText priceEdit
        ,FloatingActionButton fabSave
        ,LinearLayout bottomSheet
        ,NestedScrollView scrollView
        ,ProgressBar progressBar
        ,ProgressBarBinding includedProgress
        ,TextInputLayout til
        ,TextInputLayout tilTitle
        ,TextInputLayout tilDescription
        ,ConfirmDialogBinding includedToolbar
        ,SimpleDraweeView imageView
    ) {
        // The binding component, root and local field count go to ViewDataBinding before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.descriptionEdit = descriptionEdit;
        this.priceEdit = priceEdit;
        this.fabSave = fabSave;
        this.progressBar = progressBar;
        this.includedProgress = includedProgress;
        this.tilTitle = tilTitle;
        this.tilDescription = tilDescription;
        this.includedToolbar = includedToolbar;
        this.imageView = imageView;
    }
    /**
     * Left abstract so the concrete binding decides which dirty bit a new model sets and whether
     * it requests a rebind.
     */
    public abstract void setViewModel(@Nullable app.format.CheckoutFormModel viewModel);
}
