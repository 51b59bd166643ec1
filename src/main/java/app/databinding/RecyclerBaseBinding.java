/*
 * Exposes a list screen's RecyclerView and its included progress-bar binding as public final
 * fields. The constructor that RecyclerBinding calls sets them once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

   public final ProgressBarBinding progressBar;

   public final RecyclerView recyclerView;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ProgressBarBinding progressBar
        ,RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
