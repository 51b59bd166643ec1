/*
 * Declares the public view fields of a product list item and a protected ProducerItem model, which
 * ProductItemBinding fills and reads when it binds. Each view field is assigned once, in the
 * constructor, from the array that the concrete binding maps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

   public final SimpleDraweeView avatarView;

   public final ConstraintLayout container;

   public final AppCompatRatingBar ratingBar;

   public final TextView titleView;

   public final TextView priceView;
    /**
     * Set by ProductItemBinding.setViewModel and read at the start of each executeBindings pass.
     */
    protected app.model.ProducerItem viewModel;
    protected ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageButton favoriteButton
        ,SimpleDraweeView avatarView
        ,ConstraintLayout container
        ,AppCompatRatingBar ratingBar
        ,TextView titleView
        ,TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.priceView = priceView;
    }
}
