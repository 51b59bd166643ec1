package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import base.ActivityNavigator;
import callback.ApiCallback;
import app.databinding.AbstractTitleBinding;
import model.ApiResponse;
import network.ApiRequest;
import app.util.AppUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dortetor.navazandehSho.R;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashActivity extends ActivityNavigator<AbstractTitleBinding> {
    private void checkForUpdate() {
        ApiRequest request =
                new ApiRequest(
                        getApplicationContext(),
                        "https://app-server.example/api/UpdateCheck",
                        new ApiCallback() {
                            @Override
                            public void onSuccess(String response, String deviceToken) {
                                ApiResponse apiResponse =
                                        new qc.f_2().b().h(response, ApiResponse.class);

                                if (apiResponse.getUpdateInfo() == null) {
                                    Toast.makeText(
                                            SplashActivity.this,
                                            "خطا در دریافت آپدیت، لطفا به پشتیبانی اطلاع دهید",
                                            Toast.LENGTH_LONG)
                                            .show();
                                } else if (apiResponse.getUpdateInfo().getVersionCode() > 17) {
                                    boolean fatalChange = apiResponse.getUpdateInfo().isForceUpdate();
                                    showUpdateDialog(
                                            SplashActivity.this,
                                            fatalChange,
                                            apiResponse.getUpdateInfo().getMessage(),
                                            "https://app-server.example" + apiResponse.getUpdateInfo().getDownloadPath());
                                } else {
                                    scheduleNavigation(SplashActivity.this);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                Log.i("message ", message);
                                Toast.makeText(SplashActivity.this, message + "", Toast.LENGTH_LONG)
                                        .show();
                            }
                        });
        request.addParam("Version", 17).send();
    }

    private void openDownloadLink(
            boolean fatalChange, String downLink, DialogInterface dialog, int which) {
        if (fatalChange) {
            finish();
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downLink));
        startActivity(browserIntent);
    }
    private void onUpdateDialogButton(boolean fatalChange, AlertDialog dialog, View v) {
        if (fatalChange) {
            Toast.makeText(
                    SplashActivity.this,
                    "این نسخه قابل استفاده نیست لطفا آپدیت کنید",
                    Toast.LENGTH_LONG)
                    .show();
        } else {
            dialog.dismiss();
            delayNavigation();
        }
    }
    // The negative button is overridden so a forced update cannot be postponed.
    private void setUpdateDialogListener(AlertDialog dialog, boolean fatalChange, DialogInterface dialogInterface) {
        Button allBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        allBtn.setOnClickListener(view -> onUpdateDialogButton(fatalChange, dialog, view));
    }
    private void navigateNext() {
        if (TextUtils.isEmpty(AppUtils.getStringPreference(getApplicationContext(), "isSeeWizard")))
            switchActivity(StepperWizardActivity.class);
        else if (UserApi.isLoggedIn(getApplicationContext()))
            openActivity(MainActivity.class, false);
        else openActivity(LoginActivity.class, false);
    }

    private void buildUpdateDialog(boolean fatalChange, String message, String downLink) {
        na.b_2 builder = new na.b_2(this)
               .f(Html.fromHtml(message))
               .i("دانلود", (dialog, which) -> openDownloadLink(fatalChange, downLink, dialog, which))
               .g("بعدا", null).b(!fatalChange)
               .d(android.R.drawable.ic_dialog_info);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> setUpdateDialogListener(dialog, fatalChange, dialogInterface));
        dialog.show();
    }

    private void delayNavigation() {
        new Handler().postDelayed(() -> navigateNext(), 1000);
    }

    @Override
    protected void initialize() {
            FirebaseMessaging.getInstance().r(true);
        checkForUpdate();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setupViews() {
        AppUtils.makeStatusBarTransparent(this);
        binding.labelText.setText("نسخه 2.0.0");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    static void scheduleNavigation(SplashActivity instance) {
        instance.delayNavigation();
    }

    static void showUpdateDialog(
            SplashActivity instance, boolean fatalChange, String message, String downLink) {
        instance.buildUpdateDialog(fatalChange, message, downLink);
    }
}
