/*
 * Binds a payment options screen. The constructor maps 16 slots: tagged views 0–4, the included
 * progress layout at 5 and id views 6–15. It also registers the progress binding as contained
 * field 0. setItem stores a CartItem and sets bit 2. executeBindings formats the item's count and
 * three prices into four text views, then runs the included progress binding. hasPendingBindings
 * and invalidateAll also query or reset the included binding, so its state counts as part of this
 * one's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import model.CartItem;

import app.util.PriceFormatter;

public class PaymentOptionsBinding extends BaseSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (index 0) holds one progress_bar include whose binding object lands in slot 5
        // of the bindings array.
        sIncludes.setIncludes(0, new String[]{"progress_bar"}, new int[]{5}, new int[]{R.layout.progress_bar});
        sViewsWithIds.put(R.id.card_pay_online, 6);
        sViewsWithIds.put(R.id.rb_online, 7);
        sViewsWithIds.put(R.id.img_online, 8);
        sViewsWithIds.put(R.id.tv_pay_online, 9);
        sViewsWithIds.put(R.id.card_wallet, 10);
        sViewsWithIds.put(R.id.rb_wallet, 11);
        sViewsWithIds.put(R.id.img_wallet, 12);
        sViewsWithIds.put(R.id.tv_pay_wallet, 13);
        sViewsWithIds.put(R.id.tv_wallet_credit, 14);
        sViewsWithIds.put(R.id.btn_pay, 15);
    }


    private long mDirtyFlags = -1L;
    private final CardView mCardOnline;
    private final TextView mTextAmount;
    private final TextView mTextDay;
    private final TextView mTextMonth;
    private final TextView mTextYear;

    public PaymentOptionsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private PaymentOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (AppCompatButton) bindings[15], (CardView) bindings[6], (CardView) bindings[10],
                (ImageView) bindings[8], (ImageView) bindings[12], (ProgressLayoutBinding) bindings[5],
                (RadioButton) bindings[7], (RadioButton) bindings[11], (TextView) bindings[9],
                (TextView) bindings[13], (TextView) bindings[14]);
        this.mCardOnline = (CardView) bindings[0];
        this.mCardOnline.setTag(null);
        this.mTextAmount = (TextView) bindings[1];
        this.mTextAmount.setTag(null);
        this.mTextDay = (TextView) bindings[2];
        this.mTextDay.setTag(null);
        this.mTextMonth = (TextView) bindings[3];
        this.mTextMonth.setTag(null);
        this.mTextYear = (TextView) bindings[4];
        this.mTextYear.setTag(null);
        // Tying the progress binding to this one as its container lets both share rebind
        // scheduling.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included progress binding counts as pending here too.
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation, and the included binding is invalidated alongside
            // so both redraw together.
            this.mDirtyFlags = 4L;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressBar((ProgressLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProgressBar(ProgressLayoutBinding progressLayoutBinding, int fieldId) {
        // Only a whole-object change of the progress binding sets bit 1; executeBindings does not
        // test bit 1 and refreshes the include through executeBindingsOn on every pass anyway.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than BR.cartItem returns false and leaves the item unchanged.
        if (BR.cartItem != variableId) {
            return false;
        }
        setItem((CartItem) value);
        return true;
    }

    @Override
    public void setItem(CartItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.cartItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartItem item = this.item;
        String totalPrice = null;
        String quantity;
        String price;
        String depositPrice;
        // Mask 6 is bit 2 from setItem together with bit 4 from invalidateAll.
        if ((dirtyFlags & 6) != 0) {
            long priceValue;
            int quantityValue;
            long totalValue;
            long depositValue;
            // A null item leaves every amount at 0, so each view shows the formatted zero. For
            // count 3 and total 450000, the views get "3" and the result of formatting "450000".
            if (item != null) {
                priceValue = item.getDiscount();
                quantityValue = item.getCount();
                totalValue = item.getTotalPrice();
                depositValue = item.getFinalPrice();
            } else {
                priceValue = 0L;
                totalValue = 0L;
                depositValue = 0L;
                quantityValue = 0;
            }
            String priceString = String.valueOf(priceValue);
            quantity = String.valueOf(quantityValue);
            String totalString = String.valueOf(totalValue);
            String depositString = String.valueOf(depositValue);
            price = PriceFormatter.formatPriceWithCurrency(priceString);
            totalPrice = PriceFormatter.formatPriceWithCurrency(totalString);
            depositPrice = PriceFormatter.formatPriceWithCurrency(depositString);
        } else {
            quantity = null;
            price = null;
            depositPrice = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mTextAmount, totalPrice);
            // The field names do not match the data: mTextDay shows the count, mTextMonth the
            // discount and mTextYear the final price.
            TextViewBindingAdapter.setText(this.mTextDay, quantity);
            TextViewBindingAdapter.setText(this.mTextMonth, price);
            TextViewBindingAdapter.setText(this.mTextYear, depositPrice);
        }
        // Runs on every pass whether or not this binding's own bits were dirty, after its own
        // views are set.
        executeBindingsOn(this.progressBar);
    }
}
