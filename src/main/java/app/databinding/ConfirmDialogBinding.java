/*
 * Declares an abstract binding for a confirm dialog. It exposes the confirm button, the close
 * button and the title row as public final fields. These are set once in the constructor from
 * views that ConfirmDialogImplBinding looks up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageButton confirmButton;
    @NonNull public final AppCompatImageButton closeButton;
    @NonNull public final LinearLayout titleLayout;
    /**
     * Arguments are positional, and both buttons have the same type. A subclass that swaps them
     * still compiles but wires confirm and close the wrong way round.
     */
    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton confirmButton, AppCompatImageButton closeButton
        , LinearLayout titleLayout, AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
    }

}
