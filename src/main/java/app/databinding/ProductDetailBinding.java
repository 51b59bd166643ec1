/*
 * Abstract binding contract for a product detail screen: it keeps the views that callers use
 * directly and leaves setProduct to the concrete binding. ProductDetailBindingImpl maps the
 * layout, passes the views to this constructor in parameter order, and implements setProduct to
 * store the ItemModel and schedule a rebind. getProduct returns whatever was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatButton btnComments;
	public final androidx.appcompat.widget.AppCompatButton btnDownloadDemo;
	public final androidx.appcompat.widget.AppCompatButton btnSecondaryAction;
	public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddToCart;
	public final androidx.core.widget.NestedScrollView scrollView;
	public final ProgressLayoutBinding isProgressShown;
	public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
	public final androidx.recyclerview.widget.RecyclerView relatedProducts;
	public final android.widget.TextView textCommentCount;
	public final android.widget.TextView textDemoCount;
	public final android.widget.TextView textNoProduct;
	public final android.widget.TextView textStrikePrice;
	/**
	 * The current product model; it is null until setProduct runs, and getProduct returns it as
	 * stored.
	 */
	protected app.format.ItemModel Item;

	/**
	 * Some arguments are stored under other names: nestedScrollView as scrollView, progressBar as
	 * isProgressShown, recyclerViewRelatedProduct as relatedProducts, textCommission as
	 * textCommentCount and textDate as textDemoCount. btnAllRelated, cardImage and mainContent are
	 * not kept. A subclass's super call must follow this exact order.
	 */
	protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount,
							androidx.appcompat.widget.AppCompatButton btnAllRelated,
							androidx.appcompat.widget.AppCompatButton btnComments,
							androidx.appcompat.widget.AppCompatButton btnDownloadDemo,
							androidx.appcompat.widget.AppCompatButton btnSecondaryAction,
							androidx.cardview.widget.CardView cardImage,
							com.google.android.material.floatingactionbutton.FloatingActionButton fabAddToCart,
							android.widget.LinearLayout mainContent,
							androidx.core.widget.NestedScrollView nestedScrollView,
							ProgressLayoutBinding progressBar,
							androidx.appcompat.widget.AppCompatRatingBar ratingBar,
							androidx.recyclerview.widget.RecyclerView recyclerViewRelatedProduct,
							android.widget.TextView textCommission,
							android.widget.TextView textDate,
							android.widget.TextView textNoProduct,
							android.widget.TextView textStrikePrice
							) {
		super(bindingComponent, root, localFieldCount);
		this.btnComments = btnComments;
		this.btnDownloadDemo = btnDownloadDemo;
		this.btnSecondaryAction = btnSecondaryAction;
		this.fabAddToCart = fabAddToCart;
		this.scrollView = nestedScrollView;
		this.isProgressShown = progressBar;
		this.ratingBar = ratingBar;
		this.relatedProducts = recyclerViewRelatedProduct;
		this.textCommentCount = textCommission;
		this.textDemoCount = textDate;
		this.textNoProduct = textNoProduct;
		this.textStrikePrice = textStrikePrice;
	}
	/**
	 * The implementation stores the item in Item so that getProduct and the binding pass can read
	 * it.
	 */
	public abstract void setProduct(app.format.ItemModel Item);
	public app.format.ItemModel getProduct() {
		return Item;
	}
}
