/*
 * Base for a home card binding. It keeps final references to the avatar image, the card, the
 * header and text views, and a set of linear layouts, all cast by a subclass from its mapped view
 * array. It also holds the PageItem that the subclass binds through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class HomeBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image view from the Fresco library, which loads its picture from a URI instead of a local
     * drawable.
     */
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final TextView bodyText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.LinearLayout badgeLayout;
    public final android.widget.LinearLayout statusLayout;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.LinearLayout tagLayout;
    public final android.widget.LinearLayout ratingLayout;
    public final android.widget.LinearLayout buttonLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout extraLayout;
    /**
     * Protected so a subclass's setItem can store the item here before it refreshes the views; it
     * stays null until setItem runs.
     */
    protected app.data.models.PageItem item;

    /**
     * A subclass must pass views in exactly this parameter order, matching the casts it makes from
     * its bindings array. _localFieldCount tells the base class how many observable objects it may
     * register.
     */
    protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView avatar
            , androidx.cardview.widget.CardView card
            , androidx.appcompat.widget.AppCompatTextView titleText
            , android.widget.ImageView caption
            , androidx.appcompat.widget.AppCompatImageView btnIcon
            , android.widget.LinearLayout infoLayout
            , android.widget.LinearLayout priceLayout
            , android.widget.LinearLayout actionLayout
            , android.widget.LinearLayout badgeLayout
            , android.widget.LinearLayout statusLayout
            , android.widget.LinearLayout detailLayout
            , android.widget.LinearLayout tagLayout
            , android.widget.LinearLayout ratingLayout
            , android.widget.LinearLayout buttonLayout
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , androidx.constraintlayout.widget.ConstraintLayout header
            , android.widget.LinearLayout bottomLayout
            , android.widget.LinearLayout extraLayout
            , androidx.appcompat.widget.AppCompatTextView footerText
            , android.widget.TextView bodyText
            , android.widget.TextView bodySubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.card = card;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.badgeLayout = badgeLayout;
        this.statusLayout = statusLayout;
        this.detailLayout = detailLayout;
        this.tagLayout = tagLayout;
        this.ratingLayout = ratingLayout;
        this.buttonLayout = buttonLayout;
        this.header = header;
        this.bottomLayout = bottomLayout;
        this.extraLayout = extraLayout;
        this.footerText = footerText;
        this.bodyText = bodyText;
    }

    /**
     * Abstract, so each concrete binding decides how the given PageItem reaches the views; callers
     * hand data in only through this method.
     */
    public abstract void setItem(app.data.models.PageItem item);
}
