/*
 * Binds an onboarding screen whose root RelativeLayout holds a pager, a confirm button, a dots
 * container and a close button, none of which has a binding expression. The four views are located
 * by id through sViewsWithIds and handed to PagerBindingBase. executeBindings only clears the
 * flag, so the binding holds view references and does nothing more.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dortetor.navazandehSho.R;

public class OnboardingBinding extends PagerBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0 and these ids take slots 1 to 4; the casts in the constructor rely
        // on this exact order.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.btn_got_it, 2);
        sViewsWithIds.put(R.id.layoutDots, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: close, confirm, dots, pager.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a layout tag; the id-only views have none to clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and ignored, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
