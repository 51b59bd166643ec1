package app.binding;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** The checked-state adapter the bindings call; the work is androidx's CompoundButtonBindingAdapter. */
public class ViewBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
