/*
 * Binds a Product to a product card. setArticle stores the product in the inherited Info field and
 * raises bit 0x1, while invalidateAll raises bit 0x2. executeBindings then reads the product once
 * to fill the title, image, prices, status text and badge visibility. The image view gets a
 * ClickHandler listener that calls back into onClick with id 1, which opens the product image full
 * screen. Bits 0x4 and 0x8 are set only inside executeBindings, to record whether the badge text
 * still needs an emptiness check.
 */
package app.databinding;

import android.view.View;

import app.api.ShopApi;
import app.callback.ClickHandler;
import app.model.Product;
import app.util.AppUtils;
import com.dortetor.navazandehSho.BR;

public class ItemCardBinding extends ItemInfoBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lay_parent and btn_see take slots 7 and 8; slots 0 to 6 are views without an id entry,
        // which the constructor reads from the array and whose tags it clears.
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.lay_parent, 7);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_see, 8);
    }

    // views
    private final androidx.cardview.widget.CardView cardView3;
    /**
     * Shown or hidden by the badge text; it is slot 4, separate from the LinearLayout in slot 7
     * that goes to the superclass.
     */
    private final android.widget.LinearLayout layParent;
    /**
     * Shows the text that ShopApi.setChallengeStatusText picks for the product's integer status.
     */
    private final android.widget.TextView titleView;
    private final com.facebook.drawee.view.SimpleDraweeView imageView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 to 6 for views without ids, plus the ids in 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The superclass receives slots 8, 7, 1, 3, 2 in its own parameter order; a slot holding a
        // view of a different type fails the cast at construction.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView3 = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView3.setTag(null);
        this.layParent = (android.widget.LinearLayout) bindings[4];
        this.layParent.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.imageView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x2, not 0x1. The first executeBindings therefore fills the product views (mask
        // 0x3) and also attaches the click listener, which later product changes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (BR.product == variableId) {
            setArticle((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(Product article) {
        // The product is not registered as an observable, so edits inside the same Product object
        // reach the views only after setArticle or invalidateAll runs again.
        this.Info = article;
        synchronized (this) {
            // The OR keeps bit 0x2 if invalidateAll is still pending, so a product set before the
            // first rebind still gets the click listener attached.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean infoJavaLangObjectNull = false;
        // Reads Info once into a local so a concurrent setArticle cannot swap the object between
        // the null check and the getter call.
        Product info = this.Info;

        // True when the product is non-null, whatever the variable name says; a click with no
        // product does nothing.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {

            String url = info.getImageUrl();
            // sourceId is not inspected because mCallback1, created with id 1, is the only
            // listener routed here.
            AppUtils.openImageFullScreen(getRoot().getContext(), url);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock; a change that arrives while the views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Product info = this.Info;
        java.lang.String getInfoBadgeText = null;
        java.lang.String infoImageUrl = null;
        java.lang.String infoTitle = null;
        int getInfoStatus = 0;
        boolean infoPriceTomanJavaLangObjectInfoDiscountPriceTomanJavaLangObjectNull = false;
        boolean getInfoBadgeTextNull = false;
        java.lang.String infoPriceTomanTomanJavaLangStringAppUtilsFormatPriceToman = null;
        java.lang.String infoDiscountPriceTomanTomanJavaLangStringAppUtilsFormatPriceToman = null;
        boolean getInfoBadgeTextIsEmpty = false;
        boolean getInfoBadgeTextNullBooleanTrueGetInfoBadgeTextIsEmpty = false;

        // 0x3 means a new product or a full invalidation. With a null product the defaults stay 0
        // and null, so both prices are formatted from the string "0".
        if ((dirtyFlags & 0x3L) != 0) {
            long infoPriceToman = 0;
            long infoDiscountPriceToman = 0;

            if (info != null) {
                // read article.price
                infoPriceToman = info.getPrice();
                // read article.image_url
                infoImageUrl = info.getImageUrl();
                // read article.discount_price
                infoDiscountPriceToman = info.getOriginalPrice();
                // read article.status
                getInfoStatus = info.getStatus();
                // read article.title
                infoTitle = info.getTitle();
                // read article.badge_text
                getInfoBadgeText = info.getBadgeText();
            }

            // String.valueOf turns the long price into digits, e.g. 125000 becomes "125000",
            // before AppUtils.formatPriceToman formats it.
            java.lang.String infoPriceTomanJavaLangString = String.valueOf(infoPriceToman);

            // read article.price != article.discount_price
            infoPriceTomanJavaLangObjectInfoDiscountPriceTomanJavaLangObjectNull = (infoPriceToman) != (infoDiscountPriceToman);
            java.lang.String infoDiscountPriceTomanJavaLangString = String.valueOf(infoDiscountPriceToman);

            // The null check chooses bit 0x8 or 0x4. For example, badge text "" is non-null, sets
            // 0x4, and isEmpty then gives true.
            getInfoBadgeTextNull = (getInfoBadgeText) == (null);
            // 0x8: badge text is null, 0x4: badge text has to be checked for emptiness
            if ((dirtyFlags & 0x3L) != 0) {
                if (getInfoBadgeTextNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            infoPriceTomanTomanJavaLangStringAppUtilsFormatPriceToman = AppUtils.formatPriceToman(infoPriceTomanJavaLangString);
            infoDiscountPriceTomanTomanJavaLangStringAppUtilsFormatPriceToman = AppUtils.formatPriceToman(infoDiscountPriceTomanJavaLangString);
        }
        // The extra null check guarantees isEmpty is never called on null.
        if ((dirtyFlags & 0x4L) != 0 && getInfoBadgeText != null) {
            getInfoBadgeTextIsEmpty = getInfoBadgeText.isEmpty();
        }
        // A null badge short-circuits to true, so the badge row is flagged for hiding for both
        // null and empty text; a non-empty text such as "New" gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read article.badge_text == null ? true : article.badge_text.isEmpty()
            getInfoBadgeTextNullBooleanTrueGetInfoBadgeTextIsEmpty = getInfoBadgeTextNull ? true : getInfoBadgeTextIsEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setViewGone receives true when the badge text is null or empty.
            AppUtils.setViewGone(this.layParent, getInfoBadgeTextNullBooleanTrueGetInfoBadgeTextIsEmpty);
            ShopApi.setChallengeStatusText(this.titleView, getInfoStatus);
            AppUtils.loadImageUrl(this.imageView, infoImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, infoTitle);
            // The same price-differs flag drives setStrike on textSubtitle and setViewVisible on
            // textPrice. For example, a price of 90000 against an original of 120000 gives true
            // for both, and equal prices give false.
            AppUtils.setStrike(this.textSubtitle, infoPriceTomanJavaLangObjectInfoDiscountPriceTomanJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, infoDiscountPriceTomanTomanJavaLangStringAppUtilsFormatPriceToman);
            AppUtils.setViewVisible(this.textPrice, infoPriceTomanJavaLangObjectInfoDiscountPriceTomanJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, infoPriceTomanTomanJavaLangStringAppUtilsFormatPriceToman);
        }
        // Only bit 0x2 from invalidateAll attaches the listener; the listener object is created
        // once in the constructor, so a product change needs no new one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }
}
