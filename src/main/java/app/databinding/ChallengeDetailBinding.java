/*
 * Binds a CheckoutItem to a card that shows start and end date-times, two prices, a count, an
 * order status and a primary action button. setItem registers the item as observed local field 0
 * and sets bit 0x1. onChangeItem maps a whole-object change to 0x1 and a state-only change to 0x2,
 * and invalidateAll sets 0x4. executeBindings rebuilds the text fields under mask 0x5 and the
 * state-driven visibility under mask 0x7, so a state change alone refreshes only the button,
 * container and divider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.api.ShopApi;
import app.model.CheckoutItem;
import app.util.AppUtils;
import app.util.DateUtils;
import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

public class ChallengeDetailBinding extends TwoButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_detail has no expression; it is found by id and placed in slot 10, which is passed
        // to the base class as the secondary button.
        sViewsWithIds.put(R.id.btn_detail, 10);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.TextView levelView;
    private final android.widget.TextView statusView;
    private final android.widget.TextView dateView;
    private final android.widget.LinearLayout detailContainer;
    private final android.widget.TextView actionView;
    private final android.view.View dividerView;

    private long mDirtyFlags = -1L;

    public ChallengeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChallengeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is needed, for the observed CheckoutItem.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        );
        this.primaryButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.levelView = (android.widget.TextView) bindings[3];
        this.levelView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        this.detailContainer = (android.widget.LinearLayout) bindings[6];
        this.detailContainer.setTag(null);
        this.actionView = (android.widget.TextView) bindings[7];
        this.actionView.setTag(null);
        this.dividerView = (android.view.View) bindings[8];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls under both masks 0x5 and 0x7, so a full refresh rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.checkoutItem is accepted; any other id returns false.
        if (BR.checkoutItem == variableId) {
            setItem((CheckoutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CheckoutItem Item) {
        // Registering under id 0 moves the change listener from any previous item to this one, so
        // its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CheckoutItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CheckoutItem Item, int fieldId) {
        switch (fieldId) {
            // BR._all is treated like a new item; BR.state sets only 0x2, so dates and prices are
            // not reformatted.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.state: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Changes to any other property return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutItem item = this.item;
        boolean itemPriceEquals0 = false;
        boolean itemFinalPriceEquals0 = false;
        boolean itemStateEquals0 = false;
        boolean itemStateNotEquals0 = false;
        String itemPrice = null;
        String itemFinalPrice = null;
        String itemCountText = null;
        String startDateTimeText = null;
        String endDateTimeText = null;
        int itemStatus = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text fields are rebuilt only for a new item or a full invalidate; a state-only
            // change skips all of this formatting.
            if ((dirtyFlags & 0x5L) != 0) {
                String itemStartTime = null;
                String itemEndTime = null;
                int itemCount = 0;

                // A null item leaves every string null and the count and status at 0.
                if (item != null) {
                    itemStartTime = item.getStartTime();
                    itemPrice = item.getPrice();
                    itemEndTime = item.getEndTime();
                    itemStatus = item.getStatus();
                    itemFinalPrice = item.getFinalPrice();
                    itemCount = item.getCount();
                }

                // Each timestamp feeds both the Jalali date helper and the time formatter.
                String startDate = DateUtils.getJalaliDate(itemStartTime);
                String startTime = AppUtils.formatTime(itemStartTime);
                String endTime = AppUtils.formatTime(itemEndTime);
                String endDate = DateUtils.getJalaliDate(itemEndTime);
                itemCountText = String.valueOf(itemCount);

                if (itemPrice != null) {
                    // The price is compared with the literal string "0", so only that exact text
                    // counts as zero.
                    itemPriceEquals0 = itemPrice.equals("0");
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x10 or 0x8 records zero versus nonzero price, and 0x40 or 0x20 does the
                    // same for the final price; only 0x8 and 0x20 are read later to decide whether
                    // to format.
                    if(itemPriceEquals0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (itemFinalPrice != null) {
                    itemFinalPriceEquals0 = itemFinalPrice.equals("0");
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFinalPriceEquals0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // With date D and time T, the text becomes "D_T".
                startDateTimeText = startDate + "_" + startTime;
                endDateTimeText = endDate + "_" + endTime;
            }

            int itemState = 0;
            if (item != null) {
                // The state is read under any of the three bits; a null item gives state 0.
                itemState = item.getState();
            }
            itemStateEquals0 = itemState == 0;
            itemStateNotEquals0 = itemState != 0;
        }

        // Formatting runs only in the nonzero branch, so a zero price is never passed to
        // formatPriceToman.
        String finalPriceToman = (dirtyFlags & 0x20L) != 0 ? AppUtils.formatPriceToman(String.valueOf(itemFinalPrice)) : null;
        String priceToman = (dirtyFlags & 0x8L) != 0 ? AppUtils.formatPriceToman(String.valueOf(itemPrice)) : null;
        String finalPriceText = null;
        String priceText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A zero price is shown as plain "0"; for example price "0" shows "0", while any other
            // value shows the formatted toman string.
            finalPriceText = itemFinalPriceEquals0 ? "0" : finalPriceToman;
            priceText = itemPriceEquals0 ? "0" : priceToman;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // State 0 enables the primary button and passes true to setViewGone for
            // detailContainer; any nonzero state disables the button and passes true for the
            // button and the divider instead.
            this.primaryButton.setEnabled(itemStateEquals0);
            AppUtils.setViewGone(this.primaryButton, itemStateNotEquals0);
            AppUtils.setViewGone(this.detailContainer, itemStateEquals0);
            AppUtils.setViewGone(this.dividerView, itemStateNotEquals0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleView shows the end date-time and subtitleView the start date-time; levelView
            // gets the final price, statusView the count and dateView the price, and ShopApi sets
            // actionView's text from the status.
            TextViewBindingAdapter.setText(this.titleView, endDateTimeText);
            TextViewBindingAdapter.setText(this.subtitleView, startDateTimeText);
            TextViewBindingAdapter.setText(this.levelView, finalPriceText);
            TextViewBindingAdapter.setText(this.statusView, itemCountText);
            TextViewBindingAdapter.setText(this.dateView, priceText);
            ShopApi.setOrderStatusText(this.actionView, itemStatus);
        }
    }
}
