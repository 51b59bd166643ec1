/*
 * Abstract binding base that exposes title, subtitle and price text views plus a protected Product
 * field; the button and button-container arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatTextView textTitle;
	public final android.widget.TextView textSubtitle;
	public final android.widget.TextView textPrice;
	/**
	 * Declared without a setter or getter, so only subclasses or code in this package can assign
	 * it.
	 */
	protected app.model.Product Info;

	protected ItemInfoBinding(Object bindingComponent, View root, int localFieldCount,
							androidx.appcompat.widget.AppCompatButton button,
							android.widget.LinearLayout buttons,
							androidx.appcompat.widget.AppCompatTextView textTitle,
							android.widget.TextView textSubtitle,
							android.widget.TextView textPrice
							) {
		super(bindingComponent, root, localFieldCount);
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
		this.textPrice = textPrice;
	}
}
