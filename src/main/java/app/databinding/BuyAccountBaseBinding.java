/*
 * Abstract base that stores the root layout and close button handed over by a subclass constructor
 * as public fields. The image view argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BuyAccountBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    public final AppCompatImageButton buttonClose;

    protected BuyAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout layoutRoot, AppCompatImageButton btnClose, AppCompatImageView appCompatImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.buttonClose = btnClose;
    }
}
