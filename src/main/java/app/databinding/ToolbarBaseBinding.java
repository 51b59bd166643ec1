/*
 * Base for the toolbar binding. It receives the back button, menu button, root layout and title
 * views from a subclass and keeps the root ConstraintLayout in the root field.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and final, so callers reach the toolbar container directly through this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton btnBack
            , androidx.appcompat.widget.AppCompatImageButton btnMenu
            , androidx.constraintlayout.widget.ConstraintLayout root
            , androidx.appcompat.widget.AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
