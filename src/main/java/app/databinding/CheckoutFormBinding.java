/*
 * Binds a checkout form to a CheckoutFormModel in both directions. executeBindings copies the
 * model's card number, description, price and image into three edit fields and an image view, and
 * three InverseBindingListeners write each edit back into the model. The constructor maps the
 * views, hands most of them to ProductDetailBaseBinding, registers the included toolbar and
 * progress bindings and calls invalidateAll. Shared state is the dirtyFlags bit mask, guarded by
 * synchronized(this). setViewModel and onFieldChange set bits in it, and executeBindings takes a
 * snapshot, clears it, then applies only the updates those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

import app.format.CheckoutFormModel;
import app.util.ImageLoader;

public class CheckoutFormBinding extends ProductDetailBaseBinding {

	/**
	 * The layout has 16 binding slots: slot 1 includes toolbar_done at index 7, slot 2 includes
	 * progress_bar at index 8, and views with only an id take indices 9 to 15; the constructor
	 * casts the array by these positions.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(1, new String[] { "toolbar_done" }, new int[] { 7 },
				new int[] { R.layout.toolbar_done });
		sIncludes.setIncludes(2, new String[] { "progress_bar" }, new int[] { 8 }, new int[] { R.layout.progress_bar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nested_scroll_view, 9);
		sViewsWithIds.put(R.id.progress, 10);
		sViewsWithIds.put(R.id.lyt_form, 11);
		sViewsWithIds.put(R.id.til_first_name, 12);
		sViewsWithIds.put(R.id.til_last_name, 13);
		sViewsWithIds.put(R.id.til_card_number, 14);
		sViewsWithIds.put(R.id.fab, 15);
	}

	/**
	 * Writes the first edit field back into the model's card number; with no model set, the edit is
	 * dropped rather than stored.
	 */
	private InverseBindingListener firstNameCallback =
		new InverseBindingListener() {
			@Override
			public void onChange() {
				String string = TextViewBindingAdapter.getTextString(nameEdit);


				CheckoutFormModel model = viewModel;
				boolean done = (model) != null;
				if (done) {

					model.setCartNumber(string);
				}
			}
		};
	/**
	 * Writes descriptionEdit's text into the model's description. Like the other two callbacks, it
	 * reads the viewModel field at each change, so it follows a swapped model and drops the edit
	 * while none is set.
	 */
	private InverseBindingListener lastNameCallback =
		new InverseBindingListener() {
			@Override
			public void onChange() {
				String string = TextViewBindingAdapter.getTextString(descriptionEdit);


				CheckoutFormModel model = viewModel;
				boolean done = (model) != null;
				if (done) {

					model.setDescription(string);
				}
			}
		};
	/**
	 * Stores priceEdit's text as the model's price unparsed, as a String, under the same
	 * null-model rule.
	 */
	private InverseBindingListener cardNumberCallback =
		new InverseBindingListener() {
			@Override
			public void onChange() {
				String string = TextViewBindingAdapter.getTextString(priceEdit);


				CheckoutFormModel model = viewModel;
				boolean done = (model) != null;
				if (done) {

					model.setPrice(string);
				}
			}
		};
	private final android.widget.LinearLayout contentLayout;
	private final com.google.android.material.appbar.AppBarLayout appBar;
	/**
	 * Bits: 0x1 model set or changed, 0x2 toolbar include changed, 0x4 progress include changed,
	 * 0x8 full invalidation; it starts as -1 (all bits) until the constructor's invalidateAll sets
	 * it to 0x8.
	 */
	private long dirtyFlags = -1;

	public CheckoutFormBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a 16-entry array from the inflated root, and the private constructor
		// casts its entries by index, so these indices must match the layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private CheckoutFormBinding(DataBindingComponent bindingComponent, View root,
								 Object[] bindings) {
		// localFieldCount 3 reserves observed slots 0 to 2, which are the three cases in
		// onFieldChange; bindings[0] (outer LinearLayout) and bindings[1] (AppBarLayout) are kept
		// by this class instead.
		super(bindingComponent, root, 3
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[6]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[4]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[5]
			, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
			, (android.widget.LinearLayout) bindings[11]
			, (androidx.core.widget.NestedScrollView) bindings[9]
			, (android.widget.ProgressBar) bindings[10]
			, (ProgressBarBinding) bindings[8]
			, (com.google.android.material.textfield.TextInputLayout) bindings[14]
			, (com.google.android.material.textfield.TextInputLayout) bindings[12]
			, (com.google.android.material.textfield.TextInputLayout) bindings[13]
			, (ConfirmDialogBinding) bindings[7]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
			);
		this.rootLayout.setTag(null);
		this.nameEdit.setTag(null);
		this.descriptionEdit.setTag(null);
		this.priceEdit.setTag(null);
		this.contentLayout = (android.widget.LinearLayout) bindings[0];
		this.contentLayout.setTag(null);
		this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
		this.appBar.setTag(null);
		// Registers both included bindings as children of this one; invalidateAll,
		// hasPendingBindings and executeBindings below also forward to them.
		setContainedBinding(includedProgress);
		setContainedBinding(includedToolbar);
		this.imageView.setTag(null);
		setRootTag(root);
		// Runs last so the first pass sees the 0x8 bit, which fills the fields and attaches the
		// text watchers.
		invalidateAll();
	}

	/**
	 * Replaces the mask with 0x8 alone. Because executeBindings tests 0x9 for the model fields, a
	 * full invalidation still refreshes them and also re-attaches the watchers. It then cascades
	 * to both includes and schedules a rebind.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x8L;
		}
		includedToolbar.invalidateAll();
		includedProgress.invalidateAll();
		requestRebind();
	}

	/**
	 * True when this binding's own flags are nonzero or either include still has work; its own
	 * flags are read under the lock before the includes are asked.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedToolbar.hasPendingBindings()) {
			return true;
		}
		if (includedProgress.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
	 * another type fails the cast with a ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
			case BR.viewModel :
				setViewModel((app.format.CheckoutFormModel) variable);
				return true;
			default:
				return false;
		}
	}

	/**
	 * updateRegistration(0, ...) makes slot 0 observe the new model, so its notifications reach
	 * onFieldChange case 0; bit 0x1 then forces the fields to be re-read on the next pass.
	 */
	@Override
	public void setViewModel(app.format.CheckoutFormModel ViewModel) {
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * localFieldId is the slot given to updateRegistration; each case sets its own dirty bit.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeModel((app.format.CheckoutFormModel) object, fieldId);
			case 1 :
				return onChangeToolbarDone((ConfirmDialogBinding) object, fieldId);
			case 2 :
				return onChangeProgressBar((ProgressLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModel(app.format.CheckoutFormModel Model, int fieldId) {
		// Only a whole-object notification (BR._all) marks the model dirty; a single-property
		// notification returns false and schedules no refresh.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeToolbarDone(ConfirmDialogBinding ToolbarDone, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProgressBar(ProgressLayoutBinding ProgressBar, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelImage = null;
		String viewModelName = null;
		app.format.CheckoutFormModel viewModel = this.viewModel;
		String viewModelDescription = null;
		String viewModelPrice = null;

		// 0x9 is the model bit 0x1 or the full bit 0x8. Example: right after construction the
		// flags are 0x8, and 0x8 & 0x9 = 8 ≠ 0, so the fields are bound. With no model, all four
		// values stay null and are passed on as null.
		if ((dirtyFlags & 0x9L) != 0) {



				if (viewModel != null) {
					viewModelName = viewModel.getCartNumber();
					viewModelDescription = viewModel.getDescription();
					viewModelPrice = viewModel.getPrice();
					viewModelImage = viewModel.getImage();
				}
		}
		if ((dirtyFlags & 0x9L) != 0) {

			TextViewBindingAdapter.setText(this.nameEdit, viewModelName);
			TextViewBindingAdapter.setText(this.descriptionEdit, viewModelDescription);
			TextViewBindingAdapter.setText(this.priceEdit, viewModelPrice);
			ImageLoader.loadImage(this.imageView, viewModelImage);
		}
		// text watchers are attached once, on a full invalidation
		if ((dirtyFlags & 0x8L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameCallback);
			TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameCallback);
			TextViewBindingAdapter.setTextWatcher(this.priceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumberCallback);
		}
		// Both includes are executed on every pass, after this binding's own views.
		ViewDataBinding.executeBindingsOn(includedToolbar);
		ViewDataBinding.executeBindingsOn(includedProgress);
	}
}
