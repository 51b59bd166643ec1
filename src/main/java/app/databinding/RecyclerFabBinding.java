/*
 * Binds a list screen with swipe-to-refresh, a RecyclerView, an extended floating action button
 * and an included progress bar. It has no variables, so each binding pass only clears its flags
 * and rebinds the progress bar's nested binding. Bit 0x1 marks a change to the progress-bar object
 * and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dortetor.navazandehSho.BR;

public class RecyclerFabBinding extends AbstractRecyclerListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // The progress_bar include sits in slot 1, the inner LinearLayout, and its binding goes to
    // slot 2; slots 3 to 5 are the refresh layout, list and button found by id.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {com.dortetor.navazandehSho.R.layout.progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.swipe_refresh, 3);
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.recyclerView, 4);
    sViewsWithIds.put(com.dortetor.navazandehSho.R.id.extended_fab, 5);
  }

  public RecyclerFabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private boolean onChangeProgressBar(ProgressLayoutBinding ProgressBar, int fieldId) {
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
    // Also reports pending work while the nested progress bar still has to rebind.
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
    // Invalidating the child here means one invalidateAll call refreshes both bindings.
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
    executeBindingsOn(progressBar);
  }

  private RecyclerFabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // One local field is reserved, id 0 for the progress bar as onFieldChange expects; slot 0, the
    // ConstraintLayout root, is passed as root.
    super(bindingComponent, root, 1
        , (ExtendedFloatingActionButton) bindings[5], (ConstraintLayout) bindings[0], (ProgressLayoutBinding) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.root.setTag(null);
    setContainedBinding(this.progressBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing anything, since this binding has no variable
    // fields.
    return true;
  }
}
