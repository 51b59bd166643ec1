/*
 * Abstract data-binding base that holds one AppCompatButton; a subclass such as SimpleCardBinding
 * maps the view and passes it up through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatButton button;

	protected ButtonBinding(Object bindingComponent, View root, int localFieldCount,
							androidx.appcompat.widget.AppCompatButton button
							) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
	}
}
