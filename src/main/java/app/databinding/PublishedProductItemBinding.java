/*
 * Shows one Product as a published item card with status, brand, image and prices, and opens the
 * image full screen on tap. setProduct stores the product in mModel, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags, reads the
 * product once, formats both prices through AppUtils.formatPriceToman and toggles visibility. Bit
 * 0x2 also attaches the single click listener. onClick ignores its source id and reads mModel at
 * tap time.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.api.ShopApi;
import app.callback.ClickHandler;
import app.model.Product;
import app.util.AppUtils;

public class PublishedProductItemBinding extends PublishedProductItemBaseBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only two ids map here, to slots 9 and 10; slots 0 to 8 are the views the constructor
        // reads directly.
        sViewsWithIds.put(R.id.lay_parent, 9);
        sViewsWithIds.put(R.id.btn_edit, 10);
    }

    /**
     * Bit 0x1 means the product changed and 0x2 means full invalidation; the -1L start is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public PublishedProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 11 slots: card 0, name 1, final price 2, price 3, the status, brand and image views 4 to
        // 8, and the two id-mapped views 9 and 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }

    private PublishedProductItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots go to the base class by position: btn_edit (10) and lay_parent (9) first, then
        // price (3), name (1) and final price (2).
        super(_bindingComponent, _root, 0,
                (androidx.appcompat.widget.AppCompatButton) _bindings[10],
                (android.widget.LinearLayout) _bindings[9],
                (android.widget.TextView) _bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) _bindings[1],
                (android.widget.TextView) _bindings[2]);
        this.mCardView = (androidx.cardview.widget.CardView) _bindings[0];
        this.mCardView.setTag(null);
        this.mStatusLayout = (android.widget.LinearLayout) _bindings[4];
        this.mStatusLayout.setTag(null);
        this.mStatusText = (android.widget.TextView) _bindings[5];
        this.mStatusText.setTag(null);
        this.mBrandLayout = (android.widget.LinearLayout) _bindings[6];
        this.mBrandLayout.setTag(null);
        this.mBrandText = (android.widget.TextView) _bindings[7];
        this.mBrandText.setTag(null);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) _bindings[8];
        this.mImageView.setTag(null);
        this.mPriceText.setTag(null);
        this.mNameText.setTag(null);
        this.mFinalPriceText.setTag(null);
        setRootTag(_root);
        // Source id 1 is passed, but onClick takes the same path for any id.
        this.mImageClick = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, but the data views are tested against 0x3, so a full invalidation
            // also rewrites them from the current product.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.product == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(Product Product) {
        this.mModel = Product;
        synchronized (this) {
            // The bit is or-ed in so a pending 0x2 from invalidateAll is kept until the next bind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every ClickHandler wired to this listener opens the image, whatever source id it carries.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    Product model = mModel;
    // model != null
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {

    String urlUrlString = null;

    // A null image URL is passed on to AppUtils.openImageFullScreen unchanged.
    urlUrlString = model.getImageUrl();

    AppUtils.openImageFullScreen(getRoot().getContext(), urlUrlString);
    }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setProduct during the bind raises a new
        // bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product model = mModel;
        int statusInt = 0;
        String brandString = null;
        String imageUrlString = null;
        String nameString = null;
        String descriptionString = null;
        String priceText = null;
        String finalPriceText = null;
        boolean finalPriceEqPrice = false;
        boolean finalPriceNotEqPrice = false;
        boolean brandJavaLangObjectNull = false;
        boolean descriptionJavaLangObjectNull = false;
        boolean brandNullOrEmpty = false;
        boolean descriptionNullOrEmpty = false;

        // With a null model both prices are 0, so they compare equal: the strike-through is turned
        // on and the final price is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both prices start at 0L, so a null model makes them equal: finalPriceNotEqPrice is
            // false, setStrikeThrough and setViewVisible both receive false, and both texts are
            // formatted from "0".
            long finalPrice = 0L;
            long price = 0L;
            if (model != null) {
                // read model.brand
                brandString = model.getBrand();
                // read model.finalPrice
                finalPrice = model.getFinalPrice();
                // read model.imageUrl
                imageUrlString = model.getImageUrl();
                // read model.price
                price = model.getPrice();
                // read model.status
                statusInt = model.getStatus();
                // read model.name
                nameString = model.getName();
                // read model.description
                descriptionString = model.getDescription();
            }


            // read brand == null
            brandJavaLangObjectNull = (brandString) == (null);
            // read String.valueOf(finalPrice)
            String finalPriceString = String.valueOf(finalPrice);
            // read finalPrice != price
            finalPriceNotEqPrice = (finalPrice) != (price);
            // read finalPrice == price
            finalPriceEqPrice = (finalPrice) == (price);
            // read String.valueOf(price)
            String priceString = String.valueOf(price);
            // read description == null
            descriptionJavaLangObjectNull = (descriptionString) == (null);
            // bits 0x4/0x8 and 0x10/0x20 record which null branch applies below
            if ((dirtyFlags & 0x3L) != 0) {
                if (brandJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (descriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read AppUtils.formatPriceToman(String.valueOf(finalPrice))
            finalPriceText = AppUtils.formatPriceToman(finalPriceString);
            // read AppUtils.formatPriceToman(String.valueOf(price))
            priceText = AppUtils.formatPriceToman(priceString);
        }
        // read description.isEmpty()
        boolean descriptionEmpty = ((0x10L & dirtyFlags) != 0 && descriptionString != null) ? descriptionString.isEmpty() : false;
        // read brand.isEmpty()
        boolean brandEmpty = ((0x4L & dirtyFlags) != 0 && brandString != null) ? brandString.isEmpty() : false;

        // Example: an empty brand sets 0x4, so brandEmpty and brandNullOrEmpty are true; a brand
        // "X" gives false; a null brand sets 0x8 and gives true without calling isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {
            // read brand == null ? true : brand.isEmpty()
            brandNullOrEmpty = (brandJavaLangObjectNull) ? (true) : (brandEmpty);
            // read description == null ? true : description.isEmpty()
            descriptionNullOrEmpty = (descriptionJavaLangObjectNull) ? (true) : (descriptionEmpty);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.setViewGone(this.mStatusLayout, descriptionNullOrEmpty);
            // The raw status int, 0 for a null model, goes to ShopApi.setChallengeStatusText along
            // with the status text view.
            ShopApi.setChallengeStatusText(this.mStatusText, statusInt);
            AppUtils.setViewGone(this.mBrandLayout, brandNullOrEmpty);
            TextViewBindingAdapter.setText(this.mBrandText, brandString);
            AppUtils.loadImageUrl(this.mImageView, imageUrlString);
            // The strike-through is set when the prices differ, and the final price is shown only
            // when they differ. For example, price 1000 and final price 800 show both texts with
            // the 1000 struck through.
            AppUtils.setStrikeThrough(this.mPriceText, finalPriceNotEqPrice);
            // Prices are long values turned into text with String.valueOf before formatting; for
            // example, 1000 reaches AppUtils.formatPriceToman as "1000".
            TextViewBindingAdapter.setText(this.mPriceText, priceText);
            TextViewBindingAdapter.setText(this.mNameText, nameString);
            AppUtils.setViewVisible(this.mFinalPriceText, finalPriceNotEqPrice);
            TextViewBindingAdapter.setText(this.mFinalPriceText, finalPriceText);
        }
        // The listener is attached only on full invalidation; setProduct alone (bit 0x1) leaves it
        // as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            // mImageClick is attached to the image, not to the btn_edit view.
            this.mImageView.setOnClickListener(mImageClick);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mImageClick;
    private final androidx.cardview.widget.CardView mCardView;
    private final android.widget.LinearLayout mStatusLayout;
    private final android.widget.TextView mStatusText;
    private final android.widget.LinearLayout mBrandLayout;
    private final android.widget.TextView mBrandText;
    /**
     * Taken from slot 8; it shows the product image and is the only target of mImageClick.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mImageView;
}
