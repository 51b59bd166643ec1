/*
 * Binds the six-digit code entry layout onto BasePhoneBinding. Fourteen slots are mapped: the base
 * class receives the app bar, the digit fields, the resend and timer views and the phone number
 * label. This class keeps the root and the included toolbar binding. With no variables or observed
 * fields, every rebind only clears its flags and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.R;

public class PhoneVerifyBinding extends BasePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar2 layout is included inside view 1, the app bar, and takes slot 2 of the
        // fourteen.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar2"},
            new int[] {2},
            new int[] {R.layout.toolbar2});
        sViewsWithIds = new SparseIntArray();
        // Id-only slots: the phone number label is 3 and edtNumber1 to edtNumber6 are 4 to 9. The
        // resend layout is 10, the resend button 11, the timer layout 12 and the timer text 13.
        sViewsWithIds.put(R.id.txtPhoneNumber, 3);
        sViewsWithIds.put(R.id.edtNumber1, 4);
        sViewsWithIds.put(R.id.edtNumber2, 5);
        sViewsWithIds.put(R.id.edtNumber3, 6);
        sViewsWithIds.put(R.id.edtNumber4, 7);
        sViewsWithIds.put(R.id.edtNumber5, 8);
        sViewsWithIds.put(R.id.edtNumber6, 9);
        sViewsWithIds.put(R.id.lay_resend_code, 10);
        sViewsWithIds.put(R.id.btn_resend, 11);
        sViewsWithIds.put(R.id.lay_timer, 12);
        sViewsWithIds.put(R.id.txt_time, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ToolbarBaseBinding toolbar;

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the toolbar is not observed as a field. Its rebind
        // requests reach this binding only through setContainedBinding.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
        );
        // The app bar carries a binding tag because it hosts the include. Clearing the tag after
        // mapping leaves the view untagged like the root.
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBaseBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
