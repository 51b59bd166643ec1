package listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Called each time an ItemAdapter row is bound, after its data-binding variable is set.
 */
public interface ItemBindListener<B extends ViewDataBinding, T> {

    /**
     * This runs on every bind, so it should set each view state rather than add to it.
     */
    void onBind(View view, B binding, T item, int position);
}
