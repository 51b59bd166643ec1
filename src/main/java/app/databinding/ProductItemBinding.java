/*
 * Shows one ProducerItem in a list row as an image, a title, a rating and a formatted count.
 * setViewModel, or setVariable with BR.producer, stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the item's info, count and rating and writes all four views
 * in one pass. The button in slot 5 is the row's only id-only view. The other five slots are bound
 * views whose layout tags are cleared after mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortetor.navazandehSho.BR;

public class ProductItemBinding extends ProductItemBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button is slot 5. Slots 0 to 4 are the container, avatar, title, price text and
        // rating bar, found through their layout tags.
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_next, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item is not observed. Changes inside a ProducerItem
        // after it is set appear only on the next setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (SimpleDraweeView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatRatingBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.container.setTag(null);
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any other id, so the caller can tell the variable does not belong
            // to this layout.
            if (BR.producer == variableId) {
                setViewModel((app.model.ProducerItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    public void setViewModel(@Nullable app.model.ProducerItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so every new item rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.producer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Either bit triggers the same complete pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCount = 0;
        java.lang.String viewModelInfoImageUrl = null;
        float viewModelRating = 0.0f;
        app.model.ProducerItem inflatedViewModel = null;
        java.lang.String viewModelInfoTitle = null;
        app.model.ProductInfo viewModelInfo = null;
        java.lang.String viewModelJavaLangString = null;

        // With a null item the pass still runs: count 0 and rating 0.0 are shown, and the image
        // and title get null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel
                inflatedViewModel = this.viewModel;

                if(inflatedViewModel != null) {
                    // read viewModel.getInfo
                    viewModelInfo = inflatedViewModel.getInfo();
                    // read viewModel.getCount
                    viewModelCount = inflatedViewModel.getCount();
                    // read viewModel.getRating
                    viewModelRating = inflatedViewModel.getRating();
                }

                // read product_count_txt formatted with viewModel.count
                viewModelJavaLangString = this.priceView.getResources().getString(com.dortetor.navazandehSho.R.string.product_count_txt, viewModelCount);
                // read viewModel.info.imageUrl
                viewModelInfoImageUrl = ((viewModelInfo) == null) ? null : viewModelInfo.getImageUrl();
                // read viewModel.info.title
                viewModelInfoTitle = ((viewModelInfo) == null) ? null : viewModelInfo.getTitle();
        }

        // Example: an item with count 3 and rating 4.5 sets the rating bar to 4.5 and priceView to
        // product_count_txt formatted with 3. The title and image URL come from getInfo(), or are
        // null when it returns null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Image loading is handed to ImageLoader along with the URL, which may be null.
                app.util.ImageLoader.loadImage(this.avatarView, viewModelInfoImageUrl);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRating);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelInfoTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelJavaLangString);
        }
    }
}
