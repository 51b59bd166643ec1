/*
 * Binds one Product into a download list item and routes taps on it. setProduct stores the product
 * in mViewModel, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags, reads the product's fields once and pushes title,
 * description, rating, image and visibility values to the views. It attaches the two click
 * listeners only when bit 0x2 is set. The listeners are ClickHandler instances that call onClick
 * with source id 1 or 2, and onClick reads mViewModel at tap time, so a tap with no product set
 * does nothing.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.api.ShopApi;
import app.callback.ClickHandler;
import app.model.Product;
import app.util.AppUtils;

public class DownloadItemBinding extends DownloadItemBaseBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids registered here take slots 10 to 15; slots 0 to 9 are the remaining views, which the
        // constructor reads directly.
        sViewsWithIds.put(R.id.btn_delete, 10);
        sViewsWithIds.put(R.id.btn_download, 11);
        sViewsWithIds.put(R.id.lay_progress, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.txt_progress, 14);
        sViewsWithIds.put(R.id.btn_cancel_download, 15);
    }

    /**
     * Bit 0x1 means the product changed and bit 0x2 means full invalidation. Bits 0x4 to 0x20 are
     * set only on the local copy inside executeBindings. The -1L start is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 16 slots: 0 to 9 for the card, the content views and the image, and 10 to 15 for the
        // id-mapped views above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

    }

    private DownloadItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each slot is cast to the widget type the layout must use there; if the layout uses
        // another widget in a slot, inflation fails here with ClassCastException.
        super(_bindingComponent, _root, 0,
                (androidx.appcompat.widget.AppCompatImageButton) _bindings[15],
                (androidx.appcompat.widget.AppCompatImageButton) _bindings[10],
                (androidx.appcompat.widget.AppCompatButton) _bindings[11],
                (androidx.appcompat.widget.AppCompatButton) _bindings[8],
                (androidx.appcompat.widget.AppCompatButton) _bindings[7],
                (android.widget.LinearLayout) _bindings[1],
                (android.widget.LinearLayout) _bindings[12],
                (android.widget.ProgressBar) _bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) _bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) _bindings[14]);
        this.buttonCancel.setTag(null);
        this.buttonRetry.setTag(null);
        this.layoutContent.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) _bindings[0];
        this.mCardView.setTag(null);
        this.mDescriptionLayout = (android.widget.LinearLayout) _bindings[3];
        this.mDescriptionLayout.setTag(null);
        this.mDescriptionText = (android.widget.TextView) _bindings[4];
        this.mDescriptionText.setTag(null);
        this.mRatingLayout = (android.widget.LinearLayout) _bindings[5];
        this.mRatingLayout.setTag(null);
        this.mRatingBar = (androidx.appcompat.widget.AppCompatRatingBar) _bindings[6];
        this.mRatingBar.setTag(null);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) _bindings[9];
        this.mImageView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(_root);
        // The second ClickHandler argument is the source id that onClick switches on: 2 for the
        // image, 1 for the content layout. Both are created before invalidateAll, whose rebind
        // attaches them.
        this.mImageClick = new ClickHandler(this, 2);
        this.mContentClick = new ClickHandler(this, 1);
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
            // Only 0x2 is set, but executeBindings tests 0x3 for the product-driven views, so a
            // full invalidation also refreshes every view from the current product as well as the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.product == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is or-ed in rather than assigned, so a pending 0x2 from invalidateAll survives until
     * the next executeBindings.
     */
    public void setProduct(Product Product) {
        this.mViewModel = Product;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        // A source id other than 1 or 2 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // Product != null
                boolean ProductJavaLangObjectNull = false;
                // Product
                Product Product = mViewModel;
                // Product != null
                ProductJavaLangObjectNull = (Product) != (null);
                if (ProductJavaLangObjectNull) {

                    int idIdInt2 = 0;

                    // The id is read when the tap happens, so the listener follows whichever
                    // product is currently set rather than the one bound when it was attached.
                    idIdInt2 = Product.getId();

                    // Case 1 comes from mContentClick, which is attached to layoutContent, and it
                    // opens checkout with the product id.
                    ShopApi.showProductDetail(getRoot().getContext(), idIdInt2);
                }
                break;
            }
            case 2: {
                // Product != null
                boolean ProductJavaLangObjectNull1 = false;
                // Product
                Product Product1 = mViewModel;
                // Product != null
                ProductJavaLangObjectNull1 = (Product1) != (null);
                if (ProductJavaLangObjectNull1) {

                    String urlUrlString2 = null;

                    // A product with a null image URL still reaches AppUtils.openImageFullScreen
                    // with that null.
                    urlUrlString2 = Product1.getImageUrl();

                    // Case 2 comes from mImageClick, which is attached to the image, and it
                    // opens the image URL full screen.
                    AppUtils.openImageFullScreen(getRoot().getContext(), urlUrlString2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The copy and the clear happen in one locked step, so a setProduct that lands during the
        // bind sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product Product = mViewModel;
        int ratingInt = 0;
        String imageUrlString = null;
        String nameString = null;
        String descriptionString = null;
        boolean ratingEq0 = false;
        boolean ratingNotEq0 = false;
        boolean fileUrlJavaLangObjectNull = false;
        boolean descriptionJavaLangObjectNull = false;
        boolean fileUrlOrLocalFileMissing = false;
        boolean descriptionNullOrEmpty = false;

        // With a null product every string stays null and the rating stays 0, so the title and
        // description get null text and setViewGone gets true for the description, rating layout
        // and cancel button.
        if ((dirtyFlags & 0x3L) != 0) {
            String fileUrlString = null;
            if (Product != null) {
                // read Product.rating
                ratingInt = Product.getRating();
                // read Product.imageUrl
                imageUrlString = Product.getImageUrl();
                // read Product.name
                nameString = Product.getName();
                // read Product.fileUrl
                fileUrlString = Product.getFileUrl();
                // read Product.description
                descriptionString = Product.getDescription();
            }


            // read rating == 0
            ratingEq0 = (ratingInt) == (0);
            // read rating != 0
            ratingNotEq0 = (ratingInt) != (0);
            // read fileUrl == null
            fileUrlJavaLangObjectNull = (fileUrlString) == (null);
            // read description == null
            descriptionJavaLangObjectNull = (descriptionString) == (null);
            // bits 0x4/0x8 and 0x10/0x20 record which null branch applies below
            if ((dirtyFlags & 0x3L) != 0) {
                if (fileUrlJavaLangObjectNull) {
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
        }
        // read description.isEmpty()
        boolean descriptionEmpty = ((0x10L & dirtyFlags) != 0 && descriptionString != null) ? descriptionString.isEmpty() : false;
        // read Product.localFile == null
        boolean localFileJavaLangObjectNull = (0x4L & dirtyFlags) != 0 && (Product != null ? Product.getLocalFile() : null) == null;

        // Example: a fileUrl of "a.zip" with a null local file sets 0x4, so getLocalFile is read,
        // returns null, and fileUrlOrLocalFileMissing is true. A null fileUrl sets 0x8, skips the
        // getLocalFile call and yields true directly.
        if ((dirtyFlags & 0x3L) != 0) {
            // read fileUrl == null ? true : localFile == null
            fileUrlOrLocalFileMissing = (fileUrlJavaLangObjectNull) ? (true) : (localFileJavaLangObjectNull);
            // read description == null ? true : description.isEmpty()
            descriptionNullOrEmpty = (descriptionJavaLangObjectNull) ? (true) : (descriptionEmpty);
        }
        // All product-driven setters share one 0x3 test, so each bind rewrites every view even
        // when only one field changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cancel button receives true whenever the product has no file URL or no local
            // file.
            AppUtils.setViewGone(this.buttonCancel, fileUrlOrLocalFileMissing);
            AppUtils.setViewGone(this.buttonRetry, ratingNotEq0);
            AppUtils.setViewGone(this.mDescriptionLayout, descriptionNullOrEmpty);
            TextViewBindingAdapter.setText(this.mDescriptionText, descriptionString);
            // A rating of 0 passes true for the rating layout while the bar still receives 0; a
            // rating of 4 passes false and sets the bar to 4.
            AppUtils.setViewGone(this.mRatingLayout, ratingEq0);
            RatingBarBindingAdapter.setRating(this.mRatingBar, ratingInt);
            AppUtils.loadImageUrl(this.mImageView, imageUrlString);
            TextViewBindingAdapter.setText(this.textTitle, nameString);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once;
        // setProduct alone (bit 0x1) does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutContent.setOnClickListener(mContentClick);
            this.mImageView.setOnClickListener(mImageClick);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mImageClick;
    /**
     * Attached to layoutContent; it calls onClick with source id 1.
     */
    private final android.view.View.OnClickListener mContentClick;
    private final androidx.cardview.widget.CardView mCardView;
    private final android.widget.LinearLayout mDescriptionLayout;
    private final android.widget.TextView mDescriptionText;
    private final android.widget.LinearLayout mRatingLayout;
    private final androidx.appcompat.widget.AppCompatRatingBar mRatingBar;
    /**
     * Taken from slot 9; it shows the product image and is the target of mImageClick.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mImageView;

}
