/*
 * Logs in by phone number. A valid number is sent to loginByPhone with the activity as callback;
 * on success the user is restored from the reply and VerificationActivity opens for a result with
 * request code 5050. When a result code of 5050 comes back, the user is marked logged in and the
 * main screen opens. Both register controls open RegisterActivity.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.databinding.LoginBaseBinding;
import app.util.AppUtils;

import android.content.Intent;
import android.view.View;

import com.dortetor.navazandehSho.R;

import app.ui.base.ActivityNavigator;

import app.callback.ApiCallback;

public class LoginActivity extends ActivityNavigator<LoginBaseBinding>
        implements ApiCallback {


    private void goToVerification() {
        // The extra carries the field text as shown after the mask in initComponents, and 5050 is
        // the request code.
        openActivityForResult(VerificationActivity.class, 5050, "PhoneNumber",
                binding.edtPhoneNumber.getText().toString());
    }

    private void onRegisterClick(View v) {
        openActivityWithExtras(RegisterActivity.class, true);
    }

    private void onSignUpLinkClick(View v) {
        openActivityWithExtras(RegisterActivity.class, true);
    }

    private void onLoginClick(View v) {
        attemptLogin();
    }

    private void attemptLogin() {
        // Stops at the first failed check, so the phone format is validated only for a non-empty
        // field.
        if (!AppUtils.validateRequiredText(binding.edtPhoneNumber, "شماره تلفن"))
            return;
        if (!AppUtils.PhoneValidator.validatePhone(binding.edtPhoneNumber))
            return;
        // Both onSuccess and onError hide this indicator again.
        binding.progressBar.setVisibility(View.VISIBLE);
        UserApi.loginByPhone(getApplicationContext(), binding.edtPhoneNumber.getText().toString(), this);
    }

    @Override
    public void onSuccess(String response, String tag) {
        binding.progressBar.setVisibility(View.GONE);
        // goToVerification is handed to restoreUser as the step to run with the restored user.
        UserApi.restoreUser(getApplicationContext(), response, this::goToVerification);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode rather than requestCode, so any returning screen that sets 5050
        // completes the login.
        if (resultCode == 5050) {
            UserApi.setLoggedIn(getApplicationContext());
            openActivity(MainActivity.class);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupListeners() {
        binding.signUp.setOnClickListener(this::onRegisterClick);
        binding.layRegister.setOnClickListener(this::onSignUpLinkClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);

    }

    @Override
    public void onError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initComponents() {
        // Groups the phone digits as four, three and four.
        binding.edtPhoneNumber.addTextChangedListener(new AppUtils.MaskTextWatcher("####-###-####"));
    }
}
