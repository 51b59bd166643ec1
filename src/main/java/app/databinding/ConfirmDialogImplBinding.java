/*
 * Binds the confirm dialog layout. mapBindings walks the inflated tree into a four-slot array, and
 * the private constructor hands those slots to ConfirmDialogBinding. The layout has no variables
 * or observed fields, so each bind pass only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortetor.navazandehSho.R;

public class ConfirmDialogImplBinding extends ConfirmDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is left for the root, which becomes
     * the title row.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnConfirm, 1);
        viewIds.put(R.id.txtTitle, 2);
        viewIds.put(R.id.close, 3);
    }
    public ConfirmDialogImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed every slot in viewIds, here 3 for R.id.close, so that each found
        // view has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeIds, viewIds));
    }
    private ConfirmDialogImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find the root, once the reference is held.
        this.titleLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Called last, once all fields are set. It replaces the all-ones start value of
        // mDirtyFlags with flag 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property is bound here, so the pass only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
