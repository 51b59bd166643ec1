package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.databinding.OnboardingBinding;
import app.ui.base.ActivityNavigator;
import app.util.AppUtils;

import android.view.View;

import com.dortetor.navazandehSho.R;

import java.util.HashMap;

/**
 * Onboarding shown once, before the first login. Closing it or tapping "got it" stores the
 * isSeeWizard preference, so SplashActivity skips it from then on, and goes on the way the splash
 * would: to MainActivity when logged in, else to LoginActivity.
 */
public class StepperWizardActivity extends ActivityNavigator<OnboardingBinding> {

    private void finishWizard(View view) {
        HashMap<String, String> data = new HashMap<>();
        data.put("isSeeWizard", "true");
        AppUtils.savePreferences(getApplicationContext(), data);
        if (UserApi.isLoggedIn(getApplicationContext()))
            openActivity(MainActivity.class);
        else openActivity(LoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stepper_wizard_color;
    }

    @Override
    protected void initComponents() {

    }

    @Override
    protected void setupListeners() {
        binding.gotItButton.setOnClickListener(this::finishWizard);
        binding.closeButton.setOnClickListener(this::finishWizard);
    }

    @Override
    protected void loadData() {

    }
}
