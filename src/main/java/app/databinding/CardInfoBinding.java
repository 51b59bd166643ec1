/*
 * Binds one CardItem to a card with six TextViews: the product name, three integers shown as plain
 * decimal text, and two amounts shown either as a literal zero or through
 * AppUtils.formatPriceToman. setItem marks dirty bit 0x1 and invalidateAll marks bit 0x2, and
 * requestRebind then schedules executeBindings. That pass snapshots and clears the bits, reads the
 * item once and writes all six texts. The dirty word is only touched while synchronized on the
 * binding, so flag updates and the snapshot never interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.CardItem;
import app.model.Product;
import app.util.AppUtils;
import com.dortetor.navazandehSho.BR;

public class CardInfoBinding extends ModelBindingBase  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all seven views by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView valueOne;
    @NonNull
    private final TextView valueTwo;
    @NonNull
    private final TextView valueThree;
    @NonNull
    private final TextView valueFour;
    @NonNull
    private final TextView valueFive;
    @NonNull
    private final TextView valueSix;

    /**
     * There are seven slots. Index 0 is the card root, and 1 to 6 are the value TextViews in the
     * order the private constructor reads them.
     */
    public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        // Each tag is cleared after its cast, removing the marker that mapBindings used to locate
        // the view.
        this.cardView.setTag(null);
        this.valueOne = (TextView) bindings[1];
        this.valueOne.setTag(null);
        this.valueTwo = (TextView) bindings[2];
        this.valueTwo.setTag(null);
        this.valueThree = (TextView) bindings[3];
        this.valueThree.setTag(null);
        this.valueFour = (TextView) bindings[4];
        this.valueFour.setTag(null);
        this.valueFive = (TextView) bindings[5];
        this.valueFive.setTag(null);
        this.valueSix = (TextView) bindings[6];
        this.valueSix.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the texts are filled before setItem is ever called. With no
        // item, every number shows 0 and the name is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It falls under the 0x3 mask that
                // executeBindings tests, so a full refresh rewrites all six texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the item variable
        if (BR.cardItem == variableId) {
            setItem((CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and binds zeros. Setting bit 0x1 puts the next pass under the 0x3 mask, so
     * every text is recomputed.
     */
    public void setItem(@Nullable CardItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setItem that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem item = this.item;
        int itemValueSix = 0;
        int itemValueFour = 0;
        boolean valueSixIsZero = false;
        boolean valueFourIsZero = false;
        String productName = null;
        String valueTwoText = null;
        String valueThreeText = null;
        String valueFiveText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int itemValueTwo = 0;
            int itemValueThree = 0;
            int itemValueFive = 0;
            Product product = null;
            if (item != null) {
                // read item.valueThree
                itemValueThree = item.getValueThree();
                // read item.valueFive
                itemValueFive = item.getValueFive();
                // read item.valueTwo
                itemValueTwo = item.getValueTwo();
                // read item.valueSix
                itemValueSix = item.getValueSix();
                // read item.valueFour
                itemValueFour = item.getValueFour();
                // read item.product
                product = item.getProduct();
            }
            valueThreeText = java.lang.String.valueOf(itemValueThree);
            valueFiveText = java.lang.String.valueOf(itemValueFive);
            valueTwoText = java.lang.String.valueOf(itemValueTwo);

            valueSixIsZero = (itemValueSix) == (0);
            valueFourIsZero = (itemValueFour) == (0);

            // Bits 0x4 and 0x8 record whether valueSix is nonzero or zero, and 0x10 and 0x20 do
            // the same for valueFour. Only the nonzero bits enable the price formatting below.
            if((dirtyFlags & 0x3L) != 0) {
                if(valueSixIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(valueFourIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (product != null) {
                // read item.product.name
                productName = product.getName();
            }
        }
        String valueSixPrice = null;
        String valueFourPrice = null;
        // For valueSix 1500, bit 0x4 is set and formatPriceToman receives "1500". For 0, the bit
        // stays clear and formatting never runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // read AppUtils.formatPriceToman(String.valueOf(item.valueSix))
            valueSixPrice = AppUtils.formatPriceToman(java.lang.String.valueOf(itemValueSix));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read AppUtils.formatPriceToman(String.valueOf(item.valueFour))
            valueFourPrice = AppUtils.formatPriceToman(java.lang.String.valueOf(itemValueFour));
        }

        String valueSixDisplay = null;
        String valueFourDisplay = null;
        // Zero amounts display as "0", from String.valueOf('0'). Nonzero amounts take the
        // formatted price computed above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.valueSix) == (0) ? java.lang.String.valueOf('0') : AppUtils.formatPriceToman(String.valueOf(item.valueSix))
                valueSixDisplay = valueSixIsZero ? String.valueOf('0') : valueSixPrice;
                // read (item.valueFour) == (0) ? java.lang.String.valueOf('0') : AppUtils.formatPriceToman(String.valueOf(item.valueFour))
                valueFourDisplay = valueFourIsZero ? String.valueOf('0') : valueFourPrice;
        }
        // All six views are written together whenever the item changed or a full invalidate is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueOne, productName);
            TextViewBindingAdapter.setText(this.valueTwo, valueTwoText);
            TextViewBindingAdapter.setText(this.valueThree, valueThreeText);
            TextViewBindingAdapter.setText(this.valueFour, valueFourDisplay);
            TextViewBindingAdapter.setText(this.valueFive, valueFiveText);
            TextViewBindingAdapter.setText(this.valueSix, valueSixDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
