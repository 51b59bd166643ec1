/*
 * Binds a pull-to-refresh list with an included progress bar and extends SwipeListBaseBinding. It
 * has no variables, so its binding pass only clears flags and rebinds the nested progress-bar
 * binding. Bit 0x1 marks a change to the progress-bar object and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetor.navazandehSho.BR;

public class SwipeListBinding extends SwipeListBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout container;

  private long mDirtyFlags = -1L;

  static {
    // Four slots: 0 the SwipeRefreshLayout, 1 the RelativeLayout holding the progress_bar include
    // whose binding lands in slot 2, and 3 the RecyclerView found by id.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {com.dortetor.navazandehSho.R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.recyclerView, 3);
  }

  public SwipeListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private boolean onChangeProgressBar(ProgressLayoutBinding ProgressBar, int fieldId) {
    // Only a whole-object change (BR._all) of the progress bar marks this binding dirty; other
    // field ids return false.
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
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so hasPendingBindings stays true until both bindings have
    // rebound.
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
        case 0 :
            return onChangeProgressBar((ProgressLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings right after this binding's own flags are cleared.
    executeBindingsOn(progressBar);
  }

  private SwipeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // One local field is reserved for the progress bar, id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (ProgressLayoutBinding) bindings[2], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]
        );
    this.container = (RelativeLayout) bindings[1];
    this.container.setTag(null);
    setContainedBinding(this.progressBar);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; nothing is stored.
    return true;
  }
}
