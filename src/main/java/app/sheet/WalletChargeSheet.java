/*
 * Reads a wallet top-up amount typed with thousands separators and sends it to
 * ShopApi.walletCharge. When the response carries a payment URL, it opens that URL in a viewer,
 * then closes the sheet. A failure shows the message and leaves the sheet open. CartConfirmSheet
 * opens this sheet when wallet credit is too low.
 */
package app.sheet;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dortetor.navazandehSho.R;
import com.google.gson.GsonBuilder;

import app.ui.base.BaseSheet;

import app.databinding.PriceFormBaseBinding;

import app.response.ApiResponse;

import app.api.ShopApi;
import app.callback.ApiCallback;

public class WalletChargeSheet extends BaseSheet<PriceFormBaseBinding> implements ApiCallback {
    public WalletChargeSheet(Context context, int theme) {
        super(context, theme);
    }

    private void onChargeClick(View view) {
        charge();
    }

    private void charge() {
        // The hint text is used as the field name for validation. An empty amount sends nothing.
        if (!AppUtils.validateRequiredText(binding.priceEdit, binding.priceEdit.getHint().toString()))
            return;
        // Separators are removed before parsing, so "500,000" is sent as 500000.
        ShopApi.walletCharge(getContext().getApplicationContext(), Long.parseLong(binding.priceEdit.getText().toString().replace(",", "")), this);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupListeners() {
        // The thousands formatting added here is why charge strips commas.
        AppUtils.addThousandsSeparator(binding.priceEdit);
        binding.submitButton.setOnClickListener(view -> onChargeClick(view));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void onSuccess(String responseBody, String url) {
        binding.progressBar.setVisibility(View.GONE);
        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
        // Without a URL, the sheet simply closes and opens nothing.
        if (!TextUtils.isEmpty(response.getUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl()));
            getContext().startActivity(intent);
        }
        dismiss();
    }

    @Override
    public void onError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
