/*
 * Two-way binds a checkout form to a CheckoutFormModel. executeBindings copies the model's first
 * name, last name and phone into three inputs, and text watchers installed on the first full pass
 * copy each edit back into whichever model is current. The layout includes a toolbar and a
 * progress bar whose nested bindings are invalidated, checked for pending work and rebound along
 * with this one. Dirty bit 0x1 tracks the model, 0x2 the toolbar, 0x4 the progress bar and 0x8 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.format.CheckoutFormModel;
import com.dortetor.navazandehSho.BR;

public class EditFormBinding extends AbstractEditFormBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AppBarLayout appBarLayout;

  private long mDirtyFlags = -1L;

  static {
    // Slot 1, the app bar, contains the toolbar_done include whose binding goes in slot 6, and
    // slot 2, the coordinator, contains the progress_bar include at slot 7; the size 13 matches
    // the slot count given to mapBindings.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_done"},
            new int[] {6},
            new int[] {com.dortetor.navazandehSho.R.layout.toolbar_done});
    sIncludes.setIncludes(2, 
            new String[] {"progress_bar"},
            new int[] {7},
            new int[] {com.dortetor.navazandehSho.R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id fill slots 8 to 12.
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.nested_scroll_view, 8);
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.lyt_form, 9);
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_first_name, 10);
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_last_name, 11);
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_phone_number, 12);
  }

  public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private boolean onChangeProgressBar(ProgressLayoutBinding ProgressBar, int fieldId) {
    // Only a whole-object change (BR._all) marks this binding dirty; any other field id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ConfirmDialogBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Like the two handlers above, only BR._all sets bit 0x1, so a single-property notification such
   * as a new first name does not trigger a rebind here.
   */
  private boolean onChangeViewModel(CheckoutFormModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Nested bindings count too, so the form reports pending work while either included layout
    // still has to rebind.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs bit 0x8, which executeBindings treats as covering both the model
        // values and the watcher setup; the children are invalidated through their own flags.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration slots: 0 is the model registered by setViewModel, 1
    // the toolbar and 2 the progress bar.
    switch(localFieldId) {
        case 0 :
            return onChangeViewModel((CheckoutFormModel) object, fieldId);
        case 1 :
            return onChangeToolbar((ConfirmDialogBinding) object, fieldId);
        case 2 :
            return onChangeProgressBar((ProgressLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CheckoutFormModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable CheckoutFormModel ViewModel) {
    // Registering slot 0 moves observation from the previous model to the new one, and null clears
    // it, so onFieldChange hears only the current model.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final CheckoutFormModel viewModel = mViewModel;
    java.lang.String viewModelFirstName = null;
    java.lang.String viewModelLastName = null;
    java.lang.String viewModelPhone = null;

    // Mask 0x9 means a model change or a full invalidation; with a null model all three inputs are
    // passed null.
    if ((dirtyFlags & 0x9L) != 0) {

        if (viewModel != null) {
            // read viewModel.firstName
            viewModelFirstName = viewModel.getFirstName();
            // read viewModel.lastName
            viewModelLastName = viewModel.getLastName();
            // read viewModel.phone
            viewModelPhone = viewModel.getPhone();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstName);
        TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastName);
        TextViewBindingAdapter.setText(this.phoneInput, viewModelPhone);
    }
    // Watchers are attached only on a full pass; later model swaps keep them, and each watcher
    // reads mViewModel when it fires.
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
    }
    // Children rebind after this binding's own views on every pass, even when none of this
    // binding's bits were set.
    executeBindingsOn(toolbar);
    executeBindingsOn(progressBar);
  }
  /**
   * Field initializers run right after super() in the private constructor, so the three watchers
   * exist before invalidateAll runs at its end.
   */
  private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.firstName
      java.lang.String firstNameInputGetTextStringValue = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // Example: typing "abc" into firstNameInput calls setFirstName("abc") on the current model;
      // with no model set, the text stays only in the view.
      firstNameInputGetTextStringValue = TextViewBindingAdapter.getTextString(firstNameInput);
      // viewModel
      CheckoutFormModel viewModel = mViewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);

      if (viewModelJavaLangObjectNull) {
        viewModel.setFirstName(firstNameInputGetTextStringValue);
      }
    }
  };
  private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.lastName
      java.lang.String lastNameInputGetTextStringValue = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      lastNameInputGetTextStringValue = TextViewBindingAdapter.getTextString(lastNameInput);
      // viewModel
      CheckoutFormModel viewModel = mViewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);

      if (viewModelJavaLangObjectNull) {
        viewModel.setLastName(lastNameInputGetTextStringValue);
      }
    }
  };
  private InverseBindingListener phoneWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone
      java.lang.String phoneInputGetTextStringValue = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      phoneInputGetTextStringValue = TextViewBindingAdapter.getTextString(phoneInput);
      // viewModel
      CheckoutFormModel viewModel = mViewModel;
      viewModelJavaLangObjectNull = (viewModel) != (null);

      if (viewModelJavaLangObjectNull) {
        viewModel.setPhone(phoneInputGetTextStringValue);
      }
    }
  };

  private EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Three local fields are reserved. Slots 0 and 1 hold the root LinearLayout and the
    // AppBarLayout kept here; slots 2 to 12 go to the base class, the included toolbar and
    // progress bar arriving as bindings in slots 6 and 7.
    super(bindingComponent, root, 3
        , (CoordinatorLayout) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (LinearLayout) bindings[9], (NestedScrollView) bindings[8], (ProgressLayoutBinding) bindings[7], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (ConfirmDialogBinding) bindings[6]
        );
    this.coordinatorLayout.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appBarLayout = (AppBarLayout) bindings[1];
    this.appBarLayout.setTag(null);
    // Both includes are registered as contained bindings before the first pass, which
    // invalidateAll then triggers.
    setContainedBinding(this.progressBar);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
}
