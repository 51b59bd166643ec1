/*
 * Declares an abstract binding for list layouts that holds an included progress binding, a
 * RecyclerView and a SwipeRefreshLayout. These are assigned once in the constructor from a
 * subclass's lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    public final ProgressLayoutBinding progressBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    protected SwipeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressLayoutBinding progressBar, RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
