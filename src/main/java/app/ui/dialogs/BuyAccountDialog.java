/*
 * Offers an account purchase. A tap anywhere on the root layout sends a buy request with the
 * dialog itself as callback. Success dismisses the dialog and opens the payment URL from the
 * response in a viewer, while an error only shows a toast and leaves the dialog open for another
 * tap.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortetor.navazandehSho.R;

import app.callback.ApiCallback;

import app.databinding.BuyAccountBaseBinding;

import app.response.ApiResponse;

import json.JsonHelper;

import app.api.UserApi;

import app.util.AppUtils;

public class BuyAccountDialog extends Dialog implements ApiCallback {

    private BuyAccountBaseBinding binding;
    private Context context;

    public BuyAccountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.dialog_buy_account, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);

        binding.buttonClose.setOnClickListener(this::onCloseClick);
        // Each tap on the root calls startPayment again, so every tap sends its own request.
        binding.layoutRoot.setOnClickListener(this::onPayClick);
    }

    private void startPayment() {
        // Fire request to buy account
        UserApi.buyAccount(context, this);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onPayClick(View v) {
        startPayment();
    }

    @Override
    public void onSuccess(String response, String message) {
        dismiss();
        // The response body is parsed into ApiResponse only to read its URL, which must be present
        // because it goes straight into Uri.parse.
        ApiResponse apiResponse = new JsonHelper().getGson().fromJson(response, ApiResponse.class);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(apiResponse.getUrl()));
        context.startActivity(i);
    }

    @Override
    public void onError(String message) {
        AppUtils.showToast(context, message);
    }
}
