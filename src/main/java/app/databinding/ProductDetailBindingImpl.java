/*
 * Binds a product detail layout to an ItemModel. setProduct stores the item and marks it dirty;
 * executeBindings then derives display values from the item's Product and pushes them into the
 * views. These values include formatted prices, sales count, date, vote-count text and description
 * HTML. Dirty state is a bit mask under synchronized(this): 0x1 progress include changed, 0x2 item
 * set, 0x4 full invalidation. During a pass, 0x8 and 0x10 are added to choose how the description
 * is rendered. A tap on the image goes through ClickHandler to onClick, which opens the product
 * image full screen.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.callback.ClickHandler;
import app.util.AppUtils;
import app.util.DateUtils;

public class ProductDetailBindingImpl extends ProductDetailBinding implements ClickHandler.ClickListener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// 25 binding slots; the progress_bar layout is included at index 15, and views with only
		// an id take indices 16 to 24. The constructor casts entries by these positions.
		sIncludes = new ViewDataBinding.IncludedLayouts(25);
		sIncludes.setIncludes(0, new String[] { "progress_bar" }, new int[] { 15 }, new int[] { R.layout.progress_bar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nested_scroll_view, 16);
		sViewsWithIds.put(R.id.main_content, 17);
		sViewsWithIds.put(R.id.card_image, 18);
		sViewsWithIds.put(R.id.btn_comments, 19);
		sViewsWithIds.put(R.id.btn_download_demo, 20);
		sViewsWithIds.put(R.id.btn_all_related, 21);
		sViewsWithIds.put(R.id.textView_noProduct, 22);
		sViewsWithIds.put(R.id.recyclerView_relatedProduct, 23);
		sViewsWithIds.put(R.id.fabAddToCart, 24);
	}

	private final RelativeLayout rootLayout;
	private final SimpleDraweeView image;
	private final CardView cardContainer;
	private final TextView textName;
	private final TextView textDescription;
	private final TextView textPrice;
	private final TextView textOldPrice;
	private final TextView textRating;
	private final TextView textDownloads;
	private final TextView textCompany;
	/**
	 * A ClickHandler wrapping this binding with source id 1; its clicks arrive in onClick.
	 */
	private final View.OnClickListener clickListener;
	/**
	 * Holds every bit until the constructor's invalidateAll sets it to 0x4.
	 */
	private long dirtyFlags = -1;

	public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}

	private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
									Object[] bindings) {
		// localFieldCount 1 reserves slot 0 for the progress include (onFieldChange case 0).
		// Entries follow the parent constructor's order; for example, bindings[10] becomes
		// btnSecondaryAction and bindings[12] becomes textCommentCount.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatButton) bindings[21]
			, (androidx.appcompat.widget.AppCompatButton) bindings[19]
			, (androidx.appcompat.widget.AppCompatButton) bindings[20]
			, (androidx.appcompat.widget.AppCompatButton) bindings[10]
			, (androidx.cardview.widget.CardView) bindings[18]
			, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
			, (android.widget.LinearLayout) bindings[17]
			, (androidx.core.widget.NestedScrollView) bindings[16]
			, (ProgressLayoutBinding) bindings[15]
			, (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[23]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[9]
			);
		this.btnSecondaryAction.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.image = (SimpleDraweeView) bindings[1];
		this.image.setTag(null);
		this.cardContainer = (CardView) bindings[11];
		this.cardContainer.setTag(null);
		this.textName = (TextView) bindings[13];
		this.textName.setTag(null);
		this.textDescription = (TextView) bindings[2];
		this.textDescription.setTag(null);
		this.textPrice = (TextView) bindings[3];
		this.textPrice.setTag(null);
		this.textOldPrice = (TextView) bindings[4];
		this.textOldPrice.setTag(null);
		this.textRating = (TextView) bindings[5];
		this.textRating.setTag(null);
		this.textDownloads = (TextView) bindings[6];
		this.textDownloads.setTag(null);
		this.textCompany = (TextView) bindings[8];
		this.textCompany.setTag(null);
		setContainedBinding(isProgressShown);
		this.ratingBar.setTag(null);
		this.textCommentCount.setTag(null);
		this.textDemoCount.setTag(null);
		this.textStrikePrice.setTag(null);
		setRootTag(root);
		// Created before invalidateAll, so the first pass (bit 0x4) can attach it to the image.
		clickListener = new ClickHandler(this, 1);
		invalidateAll();
	}

	/**
	 * Sets only 0x4. The item mask 0x6 includes that bit, so a full invalidation recomputes every
	 * item-derived view as well as attaching the click listener and fonts.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		isProgressShown.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (isProgressShown.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
			case BR.productItem :
				setProduct((app.format.ItemModel) variable);
				return true;
			default:
				return false;
		}
	}

	/**
	 * No updateRegistration is made for the item, so changes inside an ItemModel do not trigger a
	 * rebind; calling setProduct again is what refreshes the views.
	 */
	@Override
	public void setProduct(app.format.ItemModel Item) {
		this.Item = Item;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.productItem);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeProgressBar((ProgressLayoutBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object notification from the progress include marks bit 0x1.
	 */
	private boolean onChangeProgressBar(ProgressLayoutBinding ProgressBar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Snapshot and clear under the lock, so changes made during the pass schedule another
		// pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.format.ItemModel item = Item;
		// Nonzero when the item was set (0x2) or everything was invalidated (0x4). When zero,
		// every derived value stays null, false or 0 and no item view is touched.
		long itemDirty = dirtyFlags & 0x6L;
		boolean hasDescription = false;
		String description;
		float rating;
		boolean descriptionMissing;
		boolean noPrice;
		String voteCountText;
		String regularPriceText;
		String salePriceText;
		String salesCountText;
		String dateText;
		String title;
		String imageUrl;
		String name;
		boolean onSale;
		boolean samePrice;

		if (itemDirty != 0) {
			app.model.Product itemProduct;
			int itemCount;
			// A null item gives a vote count of 0 and no product.
			if (item != null) {
				itemProduct = item.getProduct();
				itemCount = item.getVoteCount();
			} else {
				itemCount = 0;
				itemProduct = null;
			}
			String dateModified;
			long regularPrice;
			long salePrice;
			int salesCount;
			// A null product gives zero prices, rating and sales count and null strings. For
			// example, noPrice then becomes true for btnSecondaryAction and descriptionMissing
			// true for cardContainer.
			if (itemProduct != null) {
				description = itemProduct.getDescription();
				dateModified = itemProduct.getDateModified();
				title = itemProduct.getTitle();
				imageUrl = itemProduct.getImageUrl();
				regularPrice = itemProduct.getRegularPrice();
				salePrice = itemProduct.getSalePrice();
				salesCount = itemProduct.getSalesCount();
				name = itemProduct.getName();
				rating = itemProduct.getRating();
			} else {
				regularPrice = 0;
				salePrice = 0;
				description = null;
				rating = 0;
				dateModified = null;
				title = null;
				imageUrl = null;
				salesCount = 0;
				name = null;
			}
			String itemCountText = String.valueOf(itemCount);
			descriptionMissing = description == null;
			hasDescription = description != null;
			dateText = DateUtils.formatDate(dateModified);
			String regularPriceValue = String.valueOf(regularPrice);
			noPrice = regularPrice == 0;
			// Example: regular 5000 and sale 4000 give onSale true, samePrice false and noPrice
			// false. Equal prices give onSale false and samePrice true, which is passed with
			// textCompany to isViewGone.
			onSale = salePrice != regularPrice;
			String salePriceValue = String.valueOf(salePrice);
			samePrice = salePrice == regularPrice;
			String salesCountValue = String.valueOf(salesCount);
			// The vote text is the decimal count followed by a fixed literal suffix.
			voteCountText = itemCountText + " \u0631\u0627\u06cc ";
			// 0x10 marks a description to render as HTML, 0x8 marks a missing one
			if (itemDirty != 0) {
				if (hasDescription) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			regularPriceText = AppUtils.formatPrice(regularPriceValue);
			salePriceText = AppUtils.formatPrice(salePriceValue);
			// The sales count is turned into a String and back into a long for formatNumber; an
			// int's decimal form always parses, so Long.parseLong cannot throw here.
			salesCountText = AppUtils.formatNumber(Long.parseLong(salesCountValue));
		} else {
			voteCountText = null;
			description = null;
			regularPriceText = null;
			salePriceText = null;
			onSale = false;
			rating = 0;
			samePrice = false;
			descriptionMissing = false;
			noPrice = false;
			salesCountText = null;
			dateText = null;
			title = null;
			imageUrl = null;
			name = null;
		}
		// Html.fromHtml runs only when this pass set 0x10, that is, when the description was
		// non-null.
		Spanned descriptionHtml = (dirtyFlags & 0x10L) != 0 ? Html.fromHtml(description) : null;
		long bindDirty = dirtyFlags & 0x6L;
		if (bindDirty != 0) {
			// A missing description is replaced by an empty Spanned, so textName is never given
			// null during an item update.
			if (!hasDescription) {
				descriptionHtml = Html.fromHtml("");
			}
		} else {
			descriptionHtml = null;
		}

		// Mapping as written: description HTML to textName, title to textDescription, name to
		// textPrice, date to textOldPrice, sales count to textRating and vote text to
		// textDownloads. The sale price goes to textCompany; the regular price and onSale go to
		// textStrikePrice.
		if (bindDirty != 0) {

			AppUtils.isViewGone(this.btnSecondaryAction, noPrice);
			AppUtils.loadImageUrl(this.image, imageUrl);
			AppUtils.isViewGone(this.cardContainer, descriptionMissing);
			TextViewBindingAdapter.setText(this.textName, descriptionHtml);
			TextViewBindingAdapter.setText(this.textDescription, title);
			TextViewBindingAdapter.setText(this.textPrice, name);
			TextViewBindingAdapter.setText(this.textOldPrice, dateText);
			TextViewBindingAdapter.setText(this.textRating, salesCountText);
			TextViewBindingAdapter.setText(this.textDownloads, voteCountText);
			AppUtils.isViewGone(this.textCompany, samePrice);
			TextViewBindingAdapter.setText(this.textCompany, salePriceText);
			RatingBarBindingAdapter.setRating(this.ratingBar, rating);
			AppUtils.setStrikeThrough(this.textStrikePrice, onSale);
			TextViewBindingAdapter.setText(this.textStrikePrice, regularPriceText);
		}
		// 0x4 is set only by invalidateAll, so the click listener and fonts are applied once after
		// construction or an invalidation, not on each setProduct.
		if ((dirtyFlags & 0x4L) != 0) {

			this.image.setOnClickListener(clickListener);
			AppUtils.setPersianFont(this.textCommentCount, getRoot().getContext());
			AppUtils.setPersianFont(this.textDemoCount, getRoot().getContext());
		}
		// The progress include is executed on every pass, dirty or not.
		ViewDataBinding.executeBindingsOn(isProgressShown);
	}

	/**
	 * The item is read at click time, so the click opens the image of the product current at that
	 * moment; nothing happens when the item or its product is null. sourceId is not consulted.
	 */
	@Override
	public final void onClick(int sourceId, android.view.View callbackView) {
		app.format.ItemModel item = Item;
		if (item != null) {
			app.model.Product itemProduct = item.getProduct();
			if (itemProduct != null) {
				String itemProductUrlImage = itemProduct.getImageUrl();
				AppUtils.openImageFullScreen(getRoot().getContext(), itemProductUrlImage
						);
			}
		}
	}
}
