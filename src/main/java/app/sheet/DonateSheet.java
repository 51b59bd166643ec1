/*
 * Reads a donation amount typed with thousands separators and sends it to ShopApi.donate. When the
 * response carries a URL, it opens that URL in a viewer and closes the sheet. A failure shows the
 * message and keeps the sheet open for another try.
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

import app.api.ShopApi;
import app.ui.base.BaseSheet;
import app.callback.ApiCallback;
import app.databinding.FormBaseBinding;
import app.response.ApiResponse;

public class DonateSheet extends BaseSheet<FormBaseBinding> implements ApiCallback {
    public DonateSheet(Context context, int theme) {
        super(context, theme);
    }

    private void onDonateClick(View view) {
        donate();
    }

    private void donate() {
        // The field's hint doubles as the field name passed to the validator. An empty field stops
        // here, before any request is sent.
        if (!AppUtils.validateRequiredText(binding.editText, binding.editText.getHint().toString()))
            return;
        // Commas are stripped before parsing, so "1,250,000" becomes 1250000. The application
        // context is passed to the request.
        ShopApi.donate(getContext().getApplicationContext(), Long.parseLong(binding.editText.getText().toString().replace(",", "")), this);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupListeners() {
        // The separator formatting added here is why donate has to remove the commas before
        // parsing.
        AppUtils.addThousandsSeparator(binding.editText);
        binding.buttonSubmit.setOnClickListener(view -> onDonateClick(view));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sheet_donate;
    }

    @Override
    public void onSuccess(String responseBody, String url) {
        binding.progressBar.setVisibility(View.GONE);
        ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
        // Without a URL, the sheet just closes.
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
