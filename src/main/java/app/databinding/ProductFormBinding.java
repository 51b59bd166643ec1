/*
 * Binds a product model to an edit form inside a linear layout with an included toolbar. setModel
 * stores the product, marks bit 0x2 and requests a rebind. executeBindings then reads the model's
 * fields once and writes them into two check boxes and six edit texts. Four of the text fields
 * also push edits back through InverseBindingListener objects, which copy the current text into
 * the model when one is set. The toolbar binding is registered as local field 0, so its changes,
 * its pending state and invalidateAll all flow through this binding, and each pass ends by running
 * the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortetor.navazandehSho.BR;

/**
 * Product form binding: two-way text for description (nameEdit), pin key (noteEdit), code and
 * title (emailEdit); one-way price (quantityEdit), discount (priceEdit) and check boxes.
 */
public class ProductFormBinding extends SettingsBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots, the same count mapBindings is given. Slot 0 is the root layout, 1 is
        // the app bar, 2 to 10 are bound views, 11 is the included toolbar and 12 to 21 are
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The toolbar_done layout is included inside slot 1, the app bar, and its binding is
        // placed in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_done"},
            new int[] {11},
            new int[] {com.dortetor.navazandehSho.R.layout.toolbar_done});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.auto_complete_product_type, 12);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.auto_complete_parent_product, 13);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_title, 14);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_set_password, 15);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_set_pin, 16);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_price, 17);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_demo_file, 18);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_file, 19);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_image, 20);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.til_description, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleCallback = new androidx.databinding.InverseBindingListener() {
        // Pushes edited nameEdit text back into model.description; no-op when no model is set.
        @Override
        public void onChange() {
            // Inverse of model.description
            //         is model.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // model
            app.model.Product model = ProductFormBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDescription(callbackArg_0);
            }
        }
    };
    /**
     * Despite its name, this writes noteEdit (the file password) into model.pinKey.
     */
    private androidx.databinding.InverseBindingListener priceCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pinKey
            //         is model.setPinKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEdit);
            // localize variables for thread safety
            // model
            app.model.Product model = ProductFormBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // Runs on each text change once executeBindings has attached it with setTextWatcher.
            // Without a model, the typed PIN key stays only in the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPinKey(callbackArg_0);
            }
        }
    };
    /**
     * Copies the codeEdit text into model.code on each edit. When the model is null, the edit is
     * kept nowhere but the view.
     */
    private androidx.databinding.InverseBindingListener passwordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code
            //         is model.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            app.model.Product model = ProductFormBinding.this.model;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCode(callbackArg_0);
            }
        }
    };
    /**
     * Despite its name, this writes emailEdit (the title) into model.title.
     */
    private androidx.databinding.InverseBindingListener pinCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // model
            app.model.Product model = ProductFormBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setTitle(callbackArg_0);
            }
        }
    };
    // setters
    @Override
    public void setModel(@Nullable app.model.Product Model) {
        // The product is stored before the bit is marked, so executeBindings, which reads
        // this.model, sees the new value.
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new model rewrites every field and check
            // box. It does not reattach the text watchers, which only a 0x4 pass does.
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.product, the same id that setVariable accepts for this setter.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): String.valueOf(model.price) != null
        flag 4 (0x10L): String.valueOf(model.price) == null
    flag mapping end*/
    public ProductFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, matching the count given to sIncludes.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included toolbar binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (app.databinding.ConfirmDialogBinding) bindings[11]
            );
        // Bound views have their layout tags cleared once mapBindings has used the tags to locate
        // them.
        this.appBar.setTag(null);
        this.enabledCheck.setTag(null);
        this.activeCheck.setTag(null);
        this.nameEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.quantityEdit.setTag(null);
        this.noteEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.emailEdit.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.priceLayout.setTag(null);
        // Registers the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Sets the mask to 0x4 and also invalidates the toolbar, so the first pass both fills the
        // fields and attaches the four text watchers.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean form still reports pending work while the included toolbar has changes not yet
        // applied.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades to the toolbar, so a full refresh also covers the included layout.
        includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding that the constructor registered.
                return onChangeToolbar((app.databinding.ConfirmDialogBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.product == variableId) {
                setModel((app.model.Product) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    private boolean onChangeToolbar(app.databinding.ConfirmDialogBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) counts. Returning true makes the base class
        // request a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside both masks in executeBindings, so it updates no field
                    // here. The toolbar's own bindings run through executeBindingsOn at the end of
                    // the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock the setters use, so bits set mid-pass
        // survive to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one product even if
        // setModel runs meanwhile.
        app.model.Product model = this.model;
        // String.valueOf(model.price) != null
        boolean field = false;
        java.lang.String modelPriceJavaLangString = null;
        boolean modelActive = false;
        int modelPrice = 0;
        long modelQuantity = 0;
        java.lang.String modelCode = null;
        java.lang.String modelName = null;
        java.lang.String modelDescription = null;
        java.lang.String modelEmail = null;
        boolean modelEnabled = false;
        // model.stock > 0
        boolean field3 = false;
        int modelStock = 0;
        java.lang.String modelQuantityJavaLangString = null;
        java.lang.String modelPriceJavaLangString1 = null;

        // The 0x6 mask covers a new model (0x2) and a full invalidate (0x4). With a null model
        // every local keeps its default: both boxes are unchecked, price and discount are shown as
        // "0", and the other text fields are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // read model.stock
                modelStock = model.getStock();
                // read model.description
                modelName = model.getDescription();
                // read model.pinKey
                modelDescription = model.getPinKey();
                // read model.active
                modelActive = model.isActive();
                // read model.title
                modelEmail = model.getTitle();
                // read model.price
                modelQuantity = model.getPrice();
                // read model.code
                modelCode = model.getCode();
                // read model.discount
                modelPrice = model.getDiscount();
                // read model.enabled
                modelEnabled = model.isEnabled();
            }

            // read model.stock > 0
            field3 = (modelStock) > (0);
            // read String.valueOf(model.quantity)
            modelQuantityJavaLangString = java.lang.String.valueOf(modelQuantity);
            // read String.valueOf(model.price)
            modelPriceJavaLangString1 = java.lang.String.valueOf(modelPrice);
            // read (String.valueOf(model.price)) ?? (\'0\')
            modelPriceJavaLangString = ((modelPriceJavaLangString1 != null) ? (modelPriceJavaLangString1) : ("0"));
            // Bits 0x8 and 0x10 are set only in the local copy, never in mDirtyFlags, so they last
            // for this pass alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if(modelPriceJavaLangString1 != null) {
                    // read String.valueOf(model.price) != null
                    field = true;
                } else {
                    // read String.valueOf(model.price) != null
                    field = false;
                }
                if (field) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledCheck, modelActive);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activeCheck, modelEnabled);
                // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
                // keeps the cursor in place when an inverse listener has just written the same
                // text back to the model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, modelName);
                // Example: with price 1500 and discount 20, quantityEdit shows "1500" and
                // priceEdit shows "20".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, modelPriceJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEdit, modelQuantityJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, modelDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, modelCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, modelEmail);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only on a full invalidate. Each listener reads this.model when
            // it fires, so a model change needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinCallback);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includedBinding);
    }
}
