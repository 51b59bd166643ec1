/*
 * Abstract binding that exposes an extended floating action button, an included progress layout
 * binding, a recycler view and a swipe-refresh layout as public final fields. Subclasses locate
 * these views and hand them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FabRecyclerBinding extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
    /**
     * Child binding for the included progress layout, with its own views.
     */
    public final ProgressLayoutBinding progressInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab
        , ProgressLayoutBinding progressInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.progressInclude = progressInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
