/*
 * Binds the full-screen image viewer layout to the fields of ImageViewerBinding. Six view ids map
 * to slots 1–6 of the array that mapBindings fills, and slot 0 is the root RelativeLayout. The
 * private constructor passes the slots to the superclass in that class's parameter order, not in
 * slot order. With no layout variables, rebinding only sets one dirty bit in invalidateAll and
 * clears it in executeBindings.
 */
package app.databinding;

import android.view.View;

public class ImageViewerBindingImpl extends ImageViewerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.tool_bar, 1);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.tv_header_title, 2);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.close, 3);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.image, 4);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.btn_re_load, 5);
        sViewsWithIds.put(com.dortetor.navazandehSho.R.id.progress_bar, 6);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: slot 0 for the root plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The argument order (reload button 5, close 3, image 4, progress 6, toolbar 1, title 2)
        // must match ImageViewerBinding's constructor; a wrong index either fails the cast or
        // binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (com.dortetor.navazandehSho.widgets.TouchImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field is assigned, so the first rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // The local field count is 0, so no observable object is ever registered and there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
