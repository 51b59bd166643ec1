/*
 * Binds a Product to a card layout. setItem stores the product and marks it dirty, and a later
 * executeBindings pass copies its title, description, image URL and two formatted prices into the
 * views. Dirty bits live in mDirtyFlags under the object's lock: bit 0x1 means the product
 * changed, and bit 0x2 means a full rebind, which also attaches the click listener. A click on the
 * content layout reads the current product and passes its id to ShopApi.showProductDetail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.api.ShopApi;
import app.callback.ClickHandler;
import app.util.AppUtils;
import app.model.Product;
import com.dortetor.navazandehSho.BR;

public class AvatarBindingImpl extends AvatarBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final AppCompatTextView detailText;

    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AvatarBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the layout's eight views into an array. With no includes and no id
        // map, the private constructor then picks each view by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.avatarImage.setTag("-1");
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.detailText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[6];
        this.quantityText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[7];
        this.totalText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // One listener instance serves for the life of the binding. The id 1 comes back to onClick
        // as sourceId, which onClick does not check.
        this.clickCallback = new ClickHandler(this, 1);
        // Queues the first bind with only 0x2 set, so even with no product the views get default
        // values and the listener is attached.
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
        synchronized(this) {
            // Overwrites rather than ORs, because 0x2 alone satisfies every bind block: those
            // blocks test 0x3 or 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product variable is accepted; any other id returns false, telling the caller it
        // was not set here.
        if (BR.product == variableId) {
            setItem((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so changes are picked up only through setItem.
        return false;
    }

    /**
     * Accepts null. The next bind then shows null texts and prices formatted from 0.
     */
    public void setItem(@Nullable Product Item) {
        this.model = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // model.getId()
        int modelId = 0;
        // Reads the field at click time, so the product set last is used even though the listener
        // was attached earlier.
        Product item = model;
        // getRoot().getContext()
        android.content.Context getRootContext = null;



        itemJavaLangObjectNull = (item) != (null);
        // With no product set, a click does nothing.
        if (itemJavaLangObjectNull) {

            modelId = item.getId();

            getRootContext = getRoot().getContext();
            ShopApi.showProductDetail(getRootContext, modelId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared inside one lock. A setItem that arrives during this pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Product model = this.model;

        String modelTitle = null;
        String modelImageUrl = null;
        String modelDescription = null;
        String formattedPrice = null;
        String formattedFinalPrice = null;
        boolean pricesDiffer = false;
        boolean pricesEqual = false;

        // Runs for a product change (0x1) or a full rebind (0x2). Both prices default to 0, so
        // they count as equal when no product is set.
        if ((dirtyFlags & 0x3L) != 0) {
            long modelPrice = 0;
            long modelFinalPrice = 0;

        if (model != null) {
            // read model.getTitle()
            modelTitle = model.getTitle();
            // read model.getPrice()
            modelPrice = model.getPrice();
            // read model.getImageUrl()
            modelImageUrl = model.getImageUrl();
            // read model.getFinalPrice()
            modelFinalPrice = model.getFinalPrice();
            // read model.getDescription()
            modelDescription = model.getDescription();
        }

            // read (model.getPrice()) != (model.getFinalPrice())
            pricesDiffer = (modelPrice) != (modelFinalPrice);
            // read (model.getPrice()) == (model.getFinalPrice())
            pricesEqual = (modelPrice) == (modelFinalPrice);
            // read AppUtils.formatPriceToman(String.valueOf(model.getPrice()))
            formattedPrice = AppUtils.formatPriceToman(String.valueOf(modelPrice));
            // read AppUtils.formatPriceToman(String.valueOf(model.getFinalPrice()))
            formattedFinalPrice = AppUtils.formatPriceToman(String.valueOf(modelFinalPrice));
        }

        // Example: price 120000 and final price 100000 give pricesDiffer true and pricesEqual
        // false. These flags are handed to the visibility helpers for nameText, quantityText and
        // totalText.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.loadImageUrl(this.avatarImage, modelImageUrl);
            AppUtils.setViewVisible(this.nameText, pricesDiffer);
            TextViewBindingAdapter.setText(this.priceText, modelTitle);
            TextViewBindingAdapter.setText(this.detailText, modelDescription);
            AppUtils.setViewGone(this.quantityText, pricesDiffer);
            // quantityText's visibility follows pricesDiffer and totalText's follows pricesEqual.
            // The two flags are always opposite, so one setViewGone call gets true and the other
            // false.
            TextViewBindingAdapter.setText(this.quantityText, formattedPrice);
            AppUtils.setViewGone(this.totalText, pricesEqual);
            TextViewBindingAdapter.setText(this.totalText, formattedFinalPrice);
        }
        // The listener is set only on a full rebind, and setItem alone leaves it as it is. onClick
        // reads the current model itself, so a product change needs no re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(clickCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
