/*
 * Binds a card layout shown in a bottom-sheet dialog. Its constructor locates seven views through
 * mapBindings, hands five of them to the RatingDialogBinding superclass and keeps the root card
 * and one text view itself. The setters store bottomSheet and cancelable, set a dirty bit and
 * request a rebind. executeBindings then reads and clears the bits under the instance lock. It
 * passes cancelable to AppUtils.setViewGone for the text view and the rating bar, and it routes
 * the cancel button's click through a ClickHandler to onClick, which dismisses whatever dialog is
 * stored when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import app.util.AppUtils;
import com.dortetor.navazandehSho.BR;

public class BottomSheetDescBinding extends RatingDialogBinding implements ClickHandler.ClickListener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no expression get slots here: the title at 4, the description
        // field at 5 and the submit button at 6. Slots 0 to 3 are the bound views, which are found
        // through their layout tags.
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.txt_title, 4);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.edtDesc, 5);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_submit, 6);
    }
    // views
    private final CardView mboundView0;
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): cancelable
        flag 2 (0x4L): null
    flag mapping end*/
    public BottomSheetDescBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array, indices 0 to 6, which the private constructor
        // unpacks by index. If these indices and the layout disagree, the casts or the setTag
        // calls below fail.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (AppCompatRatingBar) bindings[2]
            , (TextView) bindings[4]
            );
        // Bound views have their layout tags cleared once mapBindings has used the tags to locate
        // them.
        this.cancelButton.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        // Replaces the all-ones starting mask with just the 0x4 bit, so the first executeBindings
        // both applies cancelable and attaches the click listener.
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
                // The 0x4 bit alone is enough: both masks in executeBindings include it, so a full
                // pass redoes every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.bottomSheet == variableId) {
                setBottomSheet((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
            }
            else if (BR.cancelable == variableId) {
                setCancelable((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so setting a dialog changes no
            // view. onClick reads the field only when the button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomSheet);
        super.requestRebind();
    }
    @Override
    public  void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a later call reapplies setViewGone without
            // reattaching the listener. For example, setCancelable(false) after the first pass
            // leaves the bits at 0x2: 0x2 & 0x6 is nonzero, while 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancelable);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomSheet
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = this.bottomSheet;
        // bottomSheet != null
        boolean bottomSheetJavaLangObjectNull = false;

        // With no dialog set, a click does nothing.
        bottomSheetJavaLangObjectNull = (bottomSheet) != (null);
        if (bottomSheetJavaLangObjectNull) {
            bottomSheet.dismiss();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the setters use, so a bit set during
        // this pass is kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cancelable = this.cancelable;

        // The 0x6 mask covers a cancelable change (0x2) and a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                AppUtils.setViewGone(this.mboundView1, cancelable);
                AppUtils.setViewGone(this.ratingBar, cancelable);
        }
        // Only a full invalidate reaches this branch, so the listener is attached after
        // construction and again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mCallback0);
        }
    }
}
