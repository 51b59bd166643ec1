/*
 * Abstract base that keeps the submit button, edit text and progress bar passed by a subclass as
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final AppCompatButton buttonSubmit;

    public final AppCompatEditText editText;

    public final ProgressBar progressBar;

    /**
     * The rootView argument is accepted but not stored; a subclass reaches the root through the
     * inherited getRoot instead.
     */
    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton btnSubmit, AppCompatEditText editText2,
                              LinearLayout rootView, ProgressBar progressBar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = btnSubmit;
        this.editText = editText2;
        this.progressBar = progressBar2;
    }
}
