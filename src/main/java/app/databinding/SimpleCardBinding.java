/*
 * Binds a card layout that holds one button and has no variables. The constructor maps the card at
 * index 0 and the button at index 1, and the single bit 0x1 makes executeBindings apply
 * AppUtils.setPersianFont to the button. setVariable accepts any id by returning true, and
 * onFieldChange never reports a change. After the first pass, only another invalidateAll schedules
 * further work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

public class SimpleCardBinding extends ButtonBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	private final androidx.cardview.widget.CardView card;
	private long dirtyFlags = -1;

	public SimpleCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private SimpleCardBinding(DataBindingComponent bindingComponent, View root,
								 Object[] bindings) {
		// localFieldCount 0: nothing is observed. With no includes and no id-only views,
		// mapBindings fills 2 slots.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatButton) bindings[1]
			);
		this.button.setTag(null);
		this.card = (androidx.cardview.widget.CardView) bindings[0];
		this.card.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {

			AppUtils.setPersianFont(this.button, getRoot().getContext());
		}
	}
}
