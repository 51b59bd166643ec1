/*
 * Abstract holder for a list screen's views. A subclass maps the layout and passes in the included
 * progress binding, the RecyclerView and the TabLayout, and they stay fixed as public final fields
 * that callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayoutBinding progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayoutBinding progressBar, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
