/*
 * Registration screen: validates the name and phone fields and sends them with UserApi.register.
 * On success it restores the user and opens VerificationActivity for that phone; a returned 5050
 * result marks the user logged in and opens MainActivity. The progress overlay is shown while the
 * request runs and hidden on both success and error.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.callback.ApiCallback;
import app.ui.base.ActivityNavigator;
import app.databinding.AbstractEditFormBinding;
import app.util.AppUtils;

import android.content.Intent;
import android.view.View;

import com.dortetor.navazandehSho.R;

public class RegisterActivity extends ActivityNavigator<AbstractEditFormBinding>
        implements ApiCallback {

    private void submitRegistration() {
        // The && chain stops at the first invalid field, so the fields after it are not checked in
        // that pass.
        boolean isValid =
                AppUtils.validateRequiredLayout(binding.firstNameLayout, getString(R.string.first_name))
                        && AppUtils.validateRequiredLayout(binding.lastNameLayout, getString(R.string.last_name))
                        && AppUtils.validateRequiredLayout(binding.phoneLayout, getResources().getString(R.string.phone_number))
                        && AppUtils.PhoneValidator.validatePhone(binding.phoneInput);
        if (!isValid) return;
        binding.progressBar.container.setVisibility(View.VISIBLE);
        UserApi.register(
                getApplicationContext(),
                binding.firstNameInput.getText() + "",
                binding.lastNameInput.getText() + "",
                binding.phoneInput.getText().toString().replace("-", ""),
                this);
    }

    private void openVerification() {
        // This extra is the masked text with its dashes, unlike the value sent to register.
        openActivityForResult(VerificationActivity.class, 5050, "PhoneNumber", binding.phoneInput.getText().toString());
    }

    private void onSubmitClick(View v) {
        submitRegistration();
    }

    @Override
    public void onSuccess(String response, String tag) {
        binding.progressBar.container.setVisibility(View.GONE);
        UserApi.restoreUser(
                getApplicationContext(),
                response,
                () -> openVerification());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 5050; any other result leaves the user
        // on this screen.
        if (requestCode == 5050 && resultCode == 5050) {
            UserApi.setLoggedIn(getApplicationContext());
            openActivity(MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        setTitleText("ثبت نام");
        binding.progressBar.container.setVisibility(View.GONE);
    }

    @Override
    protected void setupListeners() {
        binding.toolbar.confirmButton.setOnClickListener(view -> onSubmitClick(view));
        binding.toolbar.closeButton.setOnClickListener(this);
    }

    @Override
    public void onError(String message) {
        binding.progressBar.container.setVisibility(View.GONE);
        AppUtils.showToast(this, message);
    }

    @Override
    protected void initComponents() {
        // Formats typed digits into the ####-###-#### pattern that submitRegistration strips
        // again.
        binding.phoneInput.addTextChangedListener(new AppUtils.MaskTextWatcher("####-###-####"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
