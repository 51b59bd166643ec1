/*
 * Binds dialog_check_out_detail without any variables of its own: the only thing it observes is
 * the included progress layout's binding. mDirtyFlags records pending work. Bit 0x1 means the
 * include reported a change, and bit 0x2 means a full invalidate. hasPendingBindings and
 * executeBindings both consult the include after the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.ListBaseBinding;
import app.databinding.ProgressLayoutBinding;

import com.dortetor.navazandehSho.BR;
import com.dortetor.navazandehSho.R;

/**
 * Concrete binding for dialog_check_out_detail. Index 0 is the root, 1 the included progress bar
 * (a direct child of the root), then btn_close, progress_bar and recyclerView found by id.
 */
public class CheckOutDetailBinding extends ListBaseBinding {

    /**
     * Five binding slots in all; the setIncludes call puts the progress_bar layout at slot 1 under
     * the root at slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"progress_bar"}
            , new int[] {1}
            , new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CheckOutDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckOutDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed local fields; the include is field 0, which
        // is the id onFieldChange matches.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (ProgressLayoutBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // Registers the include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.mProgressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single field bit 0x1, reserved for invalidate-all.
                mDirtyFlags = 0x2L;
        }
        mProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are clear.
        return mProgressInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of local field 0 marks this binding dirty; any
        // other field id is ignored and false tells the caller nothing changed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include is executed, so a change
            // reported meanwhile sets a bit again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mProgressInclude);
    }
}
