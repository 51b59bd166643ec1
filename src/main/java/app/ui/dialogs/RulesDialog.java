/*
 * Shows the rules layout in a cancelable dialog whose button records acceptance through UserApi
 * and then closes it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortetor.navazandehSho.R;

import app.api.UserApi;
import app.databinding.SimpleCardBinding;

/**
 * Shows the rules; accepting them is stored, so checkout is allowed afterwards.
 */
public class RulesDialog extends Dialog {

    private SimpleCardBinding binding;

    public RulesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_rules, null, false);
        setContentView(binding.getRoot());
        // Back or an outside tap closes the dialog without calling onAcceptClick, so acceptance is
        // stored only through the button.
        setCancelable(true);

        binding.button.setOnClickListener(this::onAcceptClick);
    }

    private void onAcceptClick(View v) {
        // Runs before dismiss, so the call still uses the dialog's context while the dialog is
        // showing.
        UserApi.acceptRules(getContext());
        dismiss();
    }
}
