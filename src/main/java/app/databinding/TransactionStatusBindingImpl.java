/*
 * Binds the transaction values to the result screen. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object's lock, and requests a rebind: status 0x1, title 0x2, amount
 * 0x4, progress 0x8, subtitle 0x10. invalidateAll sets 0x40. executeBindings takes and clears the
 * flags and updates only the views whose mask (the value's bit plus 0x40) is set. A single value
 * change therefore touches only its own views, while a full rebind touches all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtils;
import app.util.TransactionType;

public class TransactionStatusBindingImpl extends TransactionStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views found by id take array slots 8 to 12. Slots 0 to 7 hold the other mapped
        // views, 13 in all, as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_status, 8);
        sViewsWithIds.put(R.id.txt_transaction, 9);
        sViewsWithIds.put(R.id.txt_success, 10);
        sViewsWithIds.put(R.id.card_logo, 11);
        sViewsWithIds.put(R.id.fab_close, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final CardView logoCard;
    @NonNull
    private final LinearLayout successLayout;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView amountText2;
    private long mDirtyFlags = -1L;

    public TransactionStatusBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TransactionStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views from fixed slots. The amount text comes from slot 5;
        // the status, title and success texts from slots 8, 9 and 10; the close button from slot
        // 12. Slot 11 is passed as the logo image.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.amountText2 = (android.widget.TextView) bindings[2];
        this.amountText2.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.logoCard = (androidx.cardview.widget.CardView) bindings[6];
        this.logoCard.setTag(null);
        this.successLayout = (android.widget.LinearLayout) bindings[7];
        this.successLayout.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Queues the first bind with only 0x40 set. That pass sets the fonts and every text and
        // visibility from the default values.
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
            // Overwrites any pending bits, since 0x40 alone is part of every mask in
            // executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // status and progress are unboxed from Integer, so a null value for either fails; the
        // string variables accept null.
        if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects are tracked; views change only through the setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void setMessage(@Nullable String Message) {
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // The title ends up in amountText2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.amount = Amount;
        synchronized(this) {
            // The amount ends up in descriptionText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    public void setStatus(int Status) {
        this.status = Status;
        synchronized(this) {
            // Drives the visibility of both the status and success layouts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared inside one lock. A setter called during this pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
            int status = this.status;
            String title = this.title;
            String amount = this.amount;
            int progress = this.progress;
            String subtitle = this.subtitle;

        // statusIsZero is true only when status or a full rebind is pending and status is 0, as
        // with the default status after invalidateAll.
        boolean notProduct = false;
        // read status == 0
        boolean statusIsZero = (dirtyFlags & 0x41L) != 0 && status == 0;

        // notProduct is false only when progress equals the ordinal of TransactionType.Product; it
        // then drives the logo card's visibility.
        if ((dirtyFlags & 0x48L) != 0) {
            // read progress != TransactionType.Product.ordinal()
            notProduct = progress != TransactionType.Product.ordinal();
        }

        // 0x40 is only set by invalidateAll, so the fonts are applied on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            AppUtils.setPersianFont(this.subtitleText, getRoot().getContext());
            AppUtils.setPersianFont(this.amountText2, getRoot().getContext());
            AppUtils.setPersianFont(this.descriptionText, getRoot().getContext());
            AppUtils.setPersianFont(this.amountText, getRoot().getContext());
        }
        // 0x50 means subtitle (0x10) or full rebind (0x40). The same pattern gives 0x42 for title,
        // 0x41 for status, 0x44 for amount and 0x48 for progress.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.amountText2, title);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Both layouts receive the same flag, so they always change visibility together.
            AppUtils.setViewGone(this.statusLayout, statusIsZero);
            AppUtils.setViewGone(this.successLayout, statusIsZero);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, amount);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            AppUtils.setViewGone(this.logoCard, notProduct);
        }
    }
}
