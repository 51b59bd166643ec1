/*
 * Binds a profile screen to a PageItem variable and to the user object that item returns,
 * refreshing only the views whose inputs changed. setItem and the change callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, reads the login state and the user's
 * avatar, email, name and balance, then writes only the views whose mask matches. Two observed
 * slots, 0 for the item and 1 for its user, route property changes back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.CheckoutFormModel;
import app.data.models.PageItem;
import app.util.AppUtils;
import app.util.PriceFormatter;

public class ProfileFragmentBindingImpl extends HomeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; views found by id take slots 8 to 22, slots 1 to 7 are filled from tags,
        // and the root is slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_profile, 8);
        sViewsWithIds.put(R.id.iv_background, 9);
        sViewsWithIds.put(R.id.card_wallet, 10);
        sViewsWithIds.put(R.id.ic_coin, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.lay_edit_profile, 13);
        sViewsWithIds.put(R.id.lay_my_published_products, 14);
        sViewsWithIds.put(R.id.lay_my_published_products_comments, 15);
        sViewsWithIds.put(R.id.lay_checkout_request, 16);
        sViewsWithIds.put(R.id.lay_cart, 17);
        sViewsWithIds.put(R.id.lay_rules, 18);
        sViewsWithIds.put(R.id.lay_donate, 19);
        sViewsWithIds.put(R.id.lay_support, 20);
        sViewsWithIds.put(R.id.lay_about, 21);
        sViewsWithIds.put(R.id.lay_log_out, 22);
    }
    // views
    @NonNull
    private final LinearLayout mLayoutTop;
    @NonNull
    private final LinearLayout mLayoutBottom;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the item set through setItem and 1 for the user it
        // returns.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.priceLayout.setTag(null);
        this.header.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[5];
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[7];
        this.mLayoutBottom.setTag(null);
        this.footerText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings checks, so the next pass rewrites
                // every bound view.
                this.mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the binding id of the item variable
        if (BR.item == variableId) {
            // Any other id returns false, so the caller can tell the variable was not taken.
            setItem((PageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PageItem item) {
        // Moves the slot 0 observer to the new item before the field changes, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
                // Bit 0 is also in every mask, so a new item refreshes all bound views.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes arrive as the item and slot 1 as its user; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PageItem) object, fieldId);
            case 1 :
                return onChangeUser((CheckoutFormModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PageItem dataContent, int fieldId) {
        // A whole-item change sets 0x1, its user property 0x2 and loggedIn 0x4; returning true
        // makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.user) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loggedIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(CheckoutFormModel user, int fieldId) {
        // A whole-user change shares 0x2 with the item's user property; a totalBalance change sets
        // 0x8, which only the balance mask 0x1b includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.totalBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change made while binding sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageItem data = item;
        boolean loggedIn = false;
        boolean notLoggedIn = false;
        boolean emailIsNull = false;
        boolean nameIsNull = false;
        java.lang.String avatarUrl = null;
        java.lang.String email = null;
        java.lang.String name = null;
        java.lang.String balanceText = null;
        java.lang.String emailText = null;
        java.lang.String nameText = null;

        // Masks: 0x15 (item, loggedIn, full) drives visibility; 0x1b (item, user, balance, full)
        // the user and balance; 0x13 (item, user, full) the avatar and texts.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // A null item leaves loggedIn false, which makes notLoggedIn true.
                    loggedIn = data.isLoggedIn();
                }
                notLoggedIn = !loggedIn;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                CheckoutFormModel user = null;
                if (data != null) {
                    user = data.getUser();
                }
                // Moves the slot 1 observer to whatever user the item now returns, or to none. For
                // example, a totalBalance change alone gives 0x8: 0x1b matches and the balance is
                // rebuilt, but 0x13 and 0x15 fail, so the avatar, texts and visibility stay as
                // they are.
                updateRegistration(1, user);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (user != null) {
                        avatarUrl = user.getAvatar();
                        email = user.getEmail();
                        name = user.getName();
                    }
                    emailIsNull = email == null;
                    nameIsNull = name == null;
                    if ((dirtyFlags & 0x13L) != 0) {
                        // These bits go only into the local copy and are not stored back.
                        dirtyFlags |= emailIsNull ? 0x40L : 0x20L;
                    }
                    if ((dirtyFlags & 0x13L) != 0) {
                        dirtyFlags |= nameIsNull ? 0x100L : 0x80L;
                    }
                }
                // a missing user shows a zero balance
                balanceText = PriceFormatter.formatPriceWithCurrency(java.lang.String.valueOf(user != null ? user.getTotalBalance() : 0L));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null email or name is replaced by a fixed fallback string, so these two texts
            // receive a value whenever this block runs.
            emailText = emailIsNull ? "support@example.com" : email;
            nameText = nameIsNull ? "نوازنده شو" : name;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            AppUtils.loadImageUrl(this.avatar, avatarUrl);
            TextViewBindingAdapter.setText(this.titleText, emailText);
            TextViewBindingAdapter.setText(this.footerText, nameText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // priceLayout and mLayoutBottom get opposite flags, so exactly one of them is passed
            // true in any login state.
            AppUtils.setViewGone(this.priceLayout, loggedIn);
            AppUtils.setViewGone(this.mLayoutBottom, notLoggedIn);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, balanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
