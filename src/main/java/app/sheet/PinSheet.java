/*
 * Gets or creates a pin for a product account bound to a device id. On setup, validatePin asks the
 * server for an existing pin. If one exists, onSuccess shows it and locks the device id field;
 * otherwise it reveals the confirm button. Confirming validates the id, normalises it with
 * persianToEnglishDigits and shows a warning dialog. Accepting the dialog generates the pin from
 * the account's key, seed and device id, then saves it through ShopApi.savePin. The save reports
 * back through PinCallback, not this sheet's onSuccess, and PinCallback shows the generated pin.
 */
package app.sheet;

import app.util.AppUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.dortetor.navazandehSho.R;
import com.google.gson.GsonBuilder;

import app.ui.base.BaseSheet;
import app.databinding.DeviceIdBaseBinding;
import app.ui.dialogs.PinWarnDialog;
import app.response.ApiResponse;
import app.model.Product;
import app.api.ShopApi;
import app.callback.ApiCallback;
import sofeh.tools.PinGenerator;

public class PinSheet extends BaseSheet<DeviceIdBaseBinding> implements ApiCallback {

    private Product account;

    public PinSheet(Context context, int theme, Product account) {
        super(context, theme);
        this.account = account;
    }

    private void onConfirmClick(View view) {
        confirmPinChange();
    }

    private void copyPinToClipboard(View view) {
        AppUtils.copyToClipboard(getContext(), "" + binding.mPinText.getText());
    }

    private void showPinHelp(View view) {
        new PinWarnDialog(getContext(), R.style.SheetDialog).show();
    }

    /**
     * Shows the locally generated pin rather than anything from the response, and hides the
     * confirm button afterwards.
     */
    private void displayPinResult(String pin, String responseBody, String tag) {
        binding.mPinLayout.setVisibility(View.VISIBLE);
        binding.mCopyButton.setVisibility(View.INVISIBLE);
        binding.mPinText.setText(pin);
    }

    private void savePin(String deviceId, DialogInterface dialog, int which) {
        // The pin is computed on the device from the account's key and seed plus the entered
        // device id. The server receives both the pin and the id.
        String pinCode = PinGenerator.generate(account.getPinKey(), account.getPinSeed(), deviceId);
        ShopApi.savePin(getContext(), account.getId(), pinCode, deviceId, new PinCallback(this, pinCode));
    }

    private void confirmPinChange() {

        // An empty device id stops the flow before the dialog appears.
        if (!AppUtils.validateRequiredText(binding.mDeviceIdInput, "آیدی")) return;

        String deviceId = AppUtils.persianToEnglishDigits("" + binding.mDeviceIdInput.getText());

        // The dialog text includes the device id, and savePin runs only from the dialog's
        // callback.
        AppUtils.showInfoDialog(getContext(), getContext().getResources().getString(R.string.pin_warn, deviceId), (dialog, which) -> {
            savePin(deviceId, dialog, which);
        });
    }

    private void loadPinStatus() {
        // The confirm button stays hidden until the status response shows there is no pin yet.
        binding.mCopyButton.setVisibility(View.INVISIBLE);
        ShopApi.validatePin(getContext(), account.getId(), this);
    }

    @Override
    protected void setupListeners() {
        // The status request starts before the pin layout is hidden. The layout is shown again
        // only from a response.
        loadPinStatus();

        binding.mPinLayout.setVisibility(View.GONE);
        // mCopyButton starts the confirm flow, while tapping mIconImage copies the displayed pin.
        binding.mCopyButton.setOnClickListener(view -> onConfirmClick(view));

        binding.mIconImage.setOnClickListener(v -> {
            copyPinToClipboard(v);
        });

        binding.mWhereIdText.setOnClickListener(v -> {
            showPinHelp(v);
        });
    }

    @Override
    protected void initViews() {
        binding.mWhereIdText.setPaintFlags(binding.mWhereIdText.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sheet_get_pin_code;
    }

    @Override
    public void onSuccess(String responseBody, String url) {
        // Only responses tagged "ValidatePin" are handled here; any other tag is ignored.
        if (url.equals("ValidatePin")) {
            ApiResponse response = new GsonBuilder().create().fromJson(responseBody, ApiResponse.class);
            // No stored pin means the user may create one, so the confirm button is shown.
            if (TextUtils.isEmpty(response.getPin())) {
                binding.mCopyButton.setVisibility(View.VISIBLE);
            } else {
                binding.mPinLayout.setVisibility(View.VISIBLE);
                binding.mPinText.setText(response.getPin());
                binding.mDeviceIdInput.setText(response.getDeviceId());
                // With an existing pin, the stored device id is shown and its field disabled, so
                // that id cannot be changed here.
                binding.mDeviceIdInput.setEnabled(false);
                binding.mCopyButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onError(String message) {
        AppUtils.showToast(getContext(), message);
    }

    /**
     * Static bridge that lets PinCallback reach the private displayPinResult.
     */
    public static void showPinResult(PinSheet pinSheet, String pin, String responseBody, String tag) {
        pinSheet.displayPinResult(pin, responseBody, tag);
    }
}
