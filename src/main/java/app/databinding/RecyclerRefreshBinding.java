/*
 * Abstract binding that exposes an included progress layout binding, a recycler view and a
 * swipe-refresh layout as public final fields, all supplied by a subclass constructor such as
 * RecyclerProgressBinding's.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final ProgressLayoutBinding progressInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The swipe-refresh layout is the root view in RecyclerProgressBinding, slot 0.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLayoutBinding progressInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressInclude = progressInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
