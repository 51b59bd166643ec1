package listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Click on a child view of an ItemAdapter row: the clicked view, the row's binding, its adapter
 * position and its item.
 */
public interface ItemClickListener<B extends ViewDataBinding, T> {

    /**
     * view is the child that was clicked, not necessarily the row's root, so check its id.
     */
    void onItemClick(View view, B binding, int position, T item);
}
