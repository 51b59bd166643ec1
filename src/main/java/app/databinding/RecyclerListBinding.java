/*
 * Binds a list layout that includes a progress-bar layout. sIncludes tells mapBindings to put the
 * binding of the progress_bar include, found inside the view at slot 1, into slot 2. The
 * RecyclerView and the empty-state layout come from ids at slots 3 and 4. The included binding is
 * the one observed local field (id 0), and its changes set bit 0x1. invalidateAll and
 * executeBindings also forward to it, so this binding and the nested one refresh together.
 */
package app.databinding;

import android.view.View;

import com.dortetor.navazandehSho.BR;

public class RecyclerListBinding extends RecyclerListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts(5) matches the 5-slot bindings array; setIncludes says the view in slot
        // 1 holds an include named progress_bar whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"progress_bar"}, new int[]{2},
                new int[]{com.dortetor.navazandehSho.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.recyclerView, 3);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.lay_no_item, 4);
    }

    // views
    private final android.widget.LinearLayout layoutTop;
    private final android.widget.RelativeLayout layoutRoot;

    // runtime flags
    private long mDirtyFlags = -1L;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for progressInclude, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (app.databinding.ProgressBarBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[1];
        this.layoutRoot.setTag(null);
        // Links the nested binding to this one as its parent.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, distinct from bit 0x1 for a change inside the
            // include.
            mDirtyFlags = 2;
        }
        // The include is invalidated as well, so a full refresh also reaches its own views.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered one; any other id falls through and returns
                // false.
                return onChangeProgressInclude((app.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressInclude(app.databinding.ProgressBarBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, is handled; specific property ids return false
            // and schedule no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No views here depend on the flags, so clearing them and running the include's bindings
        // is the whole pass.
        executeBindingsOn(progressInclude);
    }
}
