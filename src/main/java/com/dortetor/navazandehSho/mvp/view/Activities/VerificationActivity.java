/*
 * The six digit fields together hold one code, and each change in any field rebuilds it from all
 * six in order. The activity is its own callback for the verify request, so a reply lands in
 * onSuccess, where the raw JSON decides whether the screen closes. The resend request gets a
 * separate callback and never closes the screen. initComponents must fill digits before
 * setupListeners runs, since the listeners are attached by walking that array.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.callback.ApiCallback;
import app.databinding.PhoneVerifyBinding;
import app.ui.base.ActivityNavigator;
import app.util.AppUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dortetor.navazandehSho.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the code sent to the "PhoneNumber" extra. Once all six digits are typed the code goes to
 * the server; when it matches, the screen finishes with the result code 5050 that Login and
 * Register wait for. The resend button asks the server to send the code again.
 */
public class VerificationActivity extends ActivityNavigator<PhoneVerifyBinding> implements ApiCallback {
    private String phoneNumber;
    private EditText[] digits;

    /**
     * An emptied field does nothing here, so deleting a digit neither moves focus nor sends
     * anything.
     */
    private void onDigitChanged(int index, Editable text) {
        if (text.length() == 0) return;
        // Focus moves to the next field after each digit; the sixth field has no next one.
        if (index < digits.length - 1) digits[index + 1].requestFocus();
        StringBuilder code = new StringBuilder();
        for (EditText digit : digits) code.append(digit.getText());
        // Sent only once the joined text is six characters long; with "1", "2" and "3" typed the
        // code is "123", length 3, so nothing is sent yet.
        if (code.length() == digits.length)
            UserApi.verifyPhoneNumberWithCode(getApplicationContext(), phoneNumber, code.toString(), false, this);
    }

    private void onResendClick(View v) {
        // Its own callback keeps a resend reply out of this activity's onSuccess, so it is never
        // read as a verify result.
        UserApi.verifyPhoneNumber(getApplicationContext(), phoneNumber, new ApiCallback() {
            @Override
            public void onSuccess(String response, String tag) {
                AppUtils.showSuccessToast(VerificationActivity.this);
            }

            @Override
            public void onError(String message) {
                AppUtils.showToast(VerificationActivity.this, message);
            }
        });
    }

    /**
     * The response is raw, so its Status is checked here: 1 means the code matched.
     */
    @Override
    public void onSuccess(String response, String tag) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 when Status is missing, so such a reply counts as a failed match and
            // shows the Message text, or an empty toast if that is missing too.
            if (json.optInt("Status") == 1) {
                setResult(5050);
                finish();
            } else {
                AppUtils.showToast(this, json.optString("Message"));
            }
        } catch (JSONException e) {
            // A body that is not JSON shows the parser's message.
            AppUtils.showToast(this, e.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected void initComponents() {
        digits = new EditText[]{binding.digitInput1, binding.digitInput2, binding.digitInput3,
                binding.digitInput4, binding.digitInput5, binding.digitInput6};
        binding.layTimer.setVisibility(View.GONE);
    }

    @Override
    protected void setupListeners() {
        for (int i = 0; i < digits.length; i++) {
            // Copies the loop index into a local that stays fixed, so each watcher reports its own
            // field's position.
            int index = i;
            digits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onDigitChanged(index, s);
                }
            });
        }
        binding.btnResend.setOnClickListener(this::onResendClick);
    }

    @Override
    protected void loadData() {
        // Both requests use this number; getStringExtra gives null when the extra is absent.
        phoneNumber = intent.getStringExtra("PhoneNumber");
        binding.txtPhoneNumber.setText(phoneNumber);
    }
}
