/*
 * Binds one cart row to a CartItem, showing the product's title, discount text, image, original
 * price and discounted price, and falling back to the item's challenge title and price when the
 * product lacks them. Tapping the container opens the product detail screen. setItem records the
 * item and marks bit 0x1 dirty, invalidateAll sets bit 0x2, and executeBindings later reads and
 * clears the flags under the lock before updating views. Taps reach onClick through a ClickHandler
 * created with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.api.ShopApi;
import model.CartItem;
import app.model.ChallengeData;
import app.model.Product;
import app.util.AppUtils;
import com.dortetor.navazandehSho.BR;

public class CardItemBinding extends AbstractCardItemBinding implements app.callback.ClickHandler.ClickListener {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CardView cardView;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final LinearLayout dateLayout;

  @NonNull
  private final TextView subtitleText;

  @NonNull
  private final TextView amountText;

  @NonNull
  private final TextView dateText;

  @NonNull
  private final SimpleDraweeView imageView;

  @NonNull
  private final RelativeLayout footerLayout;

  @Nullable
  private final View.OnClickListener mCallback4;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind; bits 0x4 to 0x20 are only ever set
   * in the local copy inside executeBindings. The starting value of -1 is replaced by
   * invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The delete button is located by its id and stored at slot 9 of the ten-slot array that
    // mapBindings fills.
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_delete, 9);
  }

  public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, that is after setItem or invalidateAll and before the next
    // executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is folded into 0x2; the 0x3 mask still
        // refreshes every view, and 0x2 alone also reattaches the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 is passed to the base class, so there is no observed field to react
    // to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.cartItem is accepted; any other id returns false and leaves the binding untouched. A
    // non-null value that is not a CartItem throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.cartItem == variableId) {
      setItem((CartItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable CartItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next pass refresh all text, visibility and the image, but not the click
      // listener, which only 0x2 reattaches.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cartItem);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // item
    CartItem item = mItem;
    // item.product != null
    boolean itemProductJavaLangObjectNull = false;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.product
    Product itemProduct = null;

    // A null item or null product makes the tap do nothing; otherwise the product id and the root
    // view's context go to ShopApi.showProductDetail.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {

      itemProduct = item.getProduct();

      itemProductJavaLangObjectNull = (itemProduct) != (null);
      if (itemProductJavaLangObjectNull) {

        final int itemProductIdIntegerValue = itemProduct.getId();
        ShopApi.showProductDetail(getRoot().getContext(), itemProductIdIntegerValue);
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear the flags under the lock, so a setItem arriving during this pass sets fresh
    // bits and requests another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final CartItem item = mItem;
    Product itemProduct = null;
    ChallengeData itemChallenge = null;
    java.lang.String itemProductDiscountText = null;
    long itemProductPrice = 0;
    long itemProductDiscountPrice = 0;
    java.lang.String itemProductTitle = null;
    java.lang.String itemProductImageUrl = null;
    boolean itemProductDiscountTextJavaLangObjectNull = false;
    boolean itemProductPriceNotEqualsDiscountPrice = false;
    boolean itemProductPriceEqualsDiscountPrice = false;
    boolean itemProductDiscountPriceNotZero = false;
    boolean itemProductTitleJavaLangObjectNull = false;
    java.lang.String formatPriceToman = null;
    java.lang.String itemChallengeTitle = null;
    int itemChallengePrice = 0;
    java.lang.String titleValue = null;
    java.lang.String formatDiscountPriceToman = null;

    // Every derived value depends on the item, so it is recomputed only when the item changed or
    // all bindings were invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.product
            itemProduct = item.getProduct();
        }

        if (itemProduct != null) {
            // read item.product.discountText
            itemProductDiscountText = itemProduct.getDiscountText();
            // read item.product.price
            itemProductPrice = itemProduct.getPrice();
            // read item.product.discountPrice
            itemProductDiscountPrice = itemProduct.getDiscountPrice();
            // read item.product.title
            itemProductTitle = itemProduct.getTitle();
            // read item.product.imageUrl
            itemProductImageUrl = itemProduct.getImageUrl();
        }

        // read item.product.discountText == null
        itemProductDiscountTextJavaLangObjectNull = (itemProductDiscountText) == (null);
        // Example: price 120000 and discountPrice 90000 give notEquals true, which goes to
        // setStrikeThrough for amountText and setViewVisible for dateText, while equals false goes
        // to setViewGone for footerLayout. With a null product both prices are 0 and so count as
        // equal.
        itemProductPriceNotEqualsDiscountPrice = itemProductPrice != itemProductDiscountPrice;
        itemProductPriceEqualsDiscountPrice = itemProductPrice == itemProductDiscountPrice;
        itemProductDiscountPriceNotZero = itemProductDiscountPrice != 0;
        // read item.product.title == null
        itemProductTitleJavaLangObjectNull = (itemProductTitle) == (null);
        // These branch bits land in the local copy only and decide below whether the challenge is
        // read: 0x20 uses the product's discount price, 0x10 the challenge price, 0x4 the product
        // title and 0x8 the challenge title.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemProductDiscountPriceNotZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemProductTitleJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read AppUtils.formatPriceToman(String.valueOf(item.product.price))
        formatPriceToman = AppUtils.formatPriceToman(java.lang.String.valueOf(itemProductPrice));
    }
    // the challenge is only read when the product lacks a title (0x8) or a discount price (0x10)
    if ((dirtyFlags & 0x18L) != 0) {

        if (item != null) {
            // read item.challenge
            itemChallenge = item.getChallenge();
        }
        // Each challenge field is read only for the branch that needs it, so a product with a
        // title but a zero discount price reads only the challenge price.
        if ((dirtyFlags & 0x8L) != 0 && itemChallenge != null) {
            // read item.challenge.title
            itemChallengeTitle = itemChallenge.getTitle();
        }
        if ((dirtyFlags & 0x10L) != 0 && itemChallenge != null) {
            // read item.challenge.price
            itemChallengePrice = itemChallenge.getPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        titleValue = ((itemProductTitleJavaLangObjectNull) ? (itemChallengeTitle) : (itemProductTitle));
        // Example: discountPrice 0 with a challenge price of 50000 passes "50000" to
        // formatPriceToman; discountPrice 0 with no challenge passes "0".
        formatDiscountPriceToman = AppUtils.formatPriceToman(java.lang.String.valueOf(((itemProductDiscountPriceNotZero) ? (itemProductDiscountPrice) : (itemChallengePrice))));
    }
    if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation, since mCallback4 is final and never changes
            // after construction.
            this.container.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleValue);

            // dateLayout's visibility follows whether the discount text is null, which is also the
            // case when the item or product is null.
            AppUtils.setViewGone(this.dateLayout, itemProductDiscountTextJavaLangObjectNull);

            TextViewBindingAdapter.setText(this.subtitleText, itemProductDiscountText);

            AppUtils.setStrikeThrough(this.amountText, itemProductPriceNotEqualsDiscountPrice);

            TextViewBindingAdapter.setText(this.amountText, formatPriceToman);

            AppUtils.setViewVisible(this.dateText, itemProductPriceNotEqualsDiscountPrice);

            TextViewBindingAdapter.setText(this.dateText, formatDiscountPriceToman);

            AppUtils.loadImage(this.imageView, itemProductImageUrl);

            AppUtils.setViewGone(this.footerLayout, itemProductPriceEqualsDiscountPrice);
    }
  }

  private CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 0 is the card root, 1 the clickable container, 2 to 8 the text, layout and image views,
    // and 9 the delete button.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[9], (LinearLayout) bindings[1]
        );
    this.container.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.dateLayout = (LinearLayout) bindings[3];
    this.dateLayout.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    this.amountText = (TextView) bindings[5];
    this.amountText.setTag(null);
    this.dateText = (TextView) bindings[6];
    this.dateText.setTag(null);
    this.imageView = (SimpleDraweeView) bindings[7];
    this.imageView.setTag(null);
    this.footerLayout = (RelativeLayout) bindings[8];
    this.footerLayout.setTag(null);
    setRootTag(root);
    // Callback id 1 is passed back to onClick as sourceId.
    mCallback4 = new app.callback.ClickHandler(this, 1);
    // Called last, after mCallback4 exists, so the first pass with bit 0x2 attaches a non-null
    // listener.
    invalidateAll();
  }
}
