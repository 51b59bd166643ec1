/*
 * Declares the view fields shared by the images card layout: an accept button and four image
 * views. They are exposed as public final fields and assigned once in the constructor.
 * ImagesBinding supplies the views from its mapped array, and the binding component, root and
 * local field count pass on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagesBaseBinding extends ViewDataBinding {

   public final AppCompatButton acceptButton;

   public final AppCompatImageView image1;

   public final AppCompatImageView image2;

   public final AppCompatImageView image3;

   public final AppCompatImageView image4;

    protected ImagesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatButton acceptButton
        ,AppCompatImageView image1
        ,AppCompatImageView image2
        ,AppCompatImageView image3
        ,AppCompatImageView image4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
    }
}
