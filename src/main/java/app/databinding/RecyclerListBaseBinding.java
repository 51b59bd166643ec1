/*
 * Base for a list screen binding. It holds the layout mapped from lay_no_item, the included
 * progress-bar binding, and the RecyclerView, which a subclass passes in this order.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerListBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout layout;
    public final app.databinding.ProgressBarBinding progressInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * progressInclude is a nested binding, not a View, so a subclass must also link it as a
     * contained binding to keep their rebinds in step.
     */
    protected RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layout
            , app.databinding.ProgressBarBinding progressInclude
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.progressInclude = progressInclude;
        this.recyclerView = recyclerView;
    }
}
