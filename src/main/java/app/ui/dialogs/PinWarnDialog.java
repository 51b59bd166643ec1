/*
 * A cancelable help dialog that inflates its layout through data binding when it is first created
 * and closes on its accept button.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortetor.navazandehSho.R;

import app.databinding.ImagesBinding;

/**
 * Help for the PIN sheet: pictures of where the device id is found.
 */
public class PinWarnDialog extends Dialog {

    private ImagesBinding binding;

    public PinWarnDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view; the binding must exist
        // before the listener below is attached.
        binding = androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_pin_code_help, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);

        binding.acceptButton.setOnClickListener(this::onAcceptClick);
    }

    private void onAcceptClick(View v) {
        // Only closes the dialog; nothing is stored.
        dismiss();
    }
}
