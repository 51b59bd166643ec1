/*
 * Startup screen that asks the server for update info, sending version 17, and then either shows
 * an update dialog or waits a second and routes the user onward. A newer version code opens the
 * dialog, and an equal or lower one schedules navigation. A request error shows its message and
 * still navigates, while a reply with no update info only shows a toast and stays. navigateNext
 * picks the intro wizard, MainActivity or LoginActivity from stored preferences.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.ui.base.ActivityNavigator;
import app.callback.ApiCallback;
import app.databinding.AbstractTitleBinding;
import app.response.ApiResponse;
import app.request.ApiRequest;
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;

public class SplashActivity extends ActivityNavigator<AbstractTitleBinding> {
    private void checkForUpdate() {
        ApiRequest request =
                new ApiRequest(
                        getApplicationContext(),
                        "https://app-server.example/api/UpdateCheck",
                        new ApiCallback() {
                            @Override
                            public void onSuccess(String response, String tag) {
                                ApiResponse apiResponse =
                                        new GsonBuilder().create().fromJson(response, ApiResponse.class);

                                // No navigation is scheduled in this branch, so the app stays on
                                // the splash screen after the toast.
                                if (apiResponse.getUpdateInfo() == null) {
                                    Toast.makeText(
                                            SplashActivity.this,
                                            "خطا در دریافت آپدیت، لطفا به پشتیبانی اطلاع دهید",
                                            Toast.LENGTH_LONG)
                                            .show();
                                } else if (apiResponse.getUpdateInfo().getVersionCode() > 17) {
                                    boolean forceUpdate = apiResponse.getUpdateInfo().isForceUpdate();
                                    showUpdateDialog(
                                            SplashActivity.this,
                                            forceUpdate,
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
                                scheduleNavigation(SplashActivity.this);
                            }
                        });
        request.addParam("Version", 17).send();
    }

    private void openDownloadLink(
            boolean forceUpdate, String downLink, DialogInterface dialog, int which) {
        // A forced update finishes the splash screen before opening the link, so it never reaches
        // navigateNext.
        if (forceUpdate) {
            finish();
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downLink));
        startActivity(browserIntent);
    }
    private void onUpdateDialogButton(boolean forceUpdate, AlertDialog dialog, View v) {
        // For a forced update this button only shows a toast and keeps the dialog open; otherwise
        // it dismisses the dialog and navigates after the usual delay.
        if (forceUpdate) {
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
    private void setUpdateDialogListener(AlertDialog dialog, boolean forceUpdate, DialogInterface dialogInterface) {
        // Dialog buttons exist only once the dialog is shown, which is why this runs from the show
        // listener; setting a listener directly on the button also skips the builder's automatic
        // dismiss.
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(view -> onUpdateDialogButton(forceUpdate, dialog, view));
    }
    private void navigateNext() {
        // Order matters: an empty isSeeWizard preference sends the user to the wizard before login
        // state is checked; otherwise logged-in users go to MainActivity and others to
        // LoginActivity.
        if (TextUtils.isEmpty(AppUtils.getStringPreference(getApplicationContext(), "isSeeWizard")))
            openActivity(StepperWizardActivity.class);
        else if (UserApi.isLoggedIn(getApplicationContext()))
            openActivityWithExtras(MainActivity.class, false);
        else openActivityWithExtras(LoginActivity.class, false);
    }

    private void buildUpdateDialog(boolean forceUpdate, String message, String downLink) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
               .setMessage(Html.fromHtml(message))
               .setPositiveButton("دانلود", (dialog, which) -> openDownloadLink(forceUpdate, downLink, dialog, which))
               .setNegativeButton("بعدا", null).setCancelable(!forceUpdate)
               .setIcon(android.R.drawable.ic_dialog_info);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> setUpdateDialogListener(dialog, forceUpdate, dialogInterface));
        dialog.show();
    }

    private void delayNavigation() {
        // Posts navigateNext to the current thread's looper after 1000 ms.
        new Handler().postDelayed(() -> navigateNext(), 1000);
    }

    @Override
    protected void loadData() {
            // Enables automatic Firebase Messaging initialization before the update check is sent.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        checkForUpdate();
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void initComponents() {
        AppUtils.makeStatusBarTransparent(this);
        binding.labelText.setText("نسخه 2.0.0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Static forwarders that let the anonymous update callback reach this instance's navigation
     * and dialog methods.
     */
    static void scheduleNavigation(SplashActivity instance) {
        instance.delayNavigation();
    }

    static void showUpdateDialog(
            SplashActivity instance, boolean forceUpdate, String message, String downLink) {
        instance.buildUpdateDialog(forceUpdate, message, downLink);
    }
}
