/*
 * Loads the current user's record when the screen opens, binds it to the layout, and lets the user
 * edit name fields and optionally replace the profile picture. loadData requests the user with the
 * activity itself as callback, and onSuccess parses the JSON and sets it as the binding's view
 * model. Picking an image (request 100) decodes, orients, scales and saves a copy in the cache
 * directory, keeping its path in imagePath. Saving validates two required fields and sends the
 * edit with its own callback; only after that succeeds is the image uploaded over RxJava, if one
 * was picked. The upload subscription lives in disposables until onDestroy.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.api.UserApi;
import app.databinding.ProductDetailBaseBinding;
import util.AnimationUtils;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.MediaPaths;
import app.util.MimeUtils;
import app.format.CheckoutFormModel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;

import java.io.File;
import java.io.IOException;

import app.network.ProductRepositoryCallbacks;

import app.ui.base.ActivityNavigator;

import app.callback.ApiCallback;

import app.response.ApiResponse;

import app.response.ProductResponse;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class EditUserInfoActivity extends ActivityNavigator<ProductDetailBaseBinding> implements ApiCallback {
    /**
     * Holds the upload subscription so onDestroy can dispose it and stop results from reaching a
     * destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Path of the processed image in the cache directory; set after a pick and cleared by
     * handleUploadResult whatever the upload status, so a non-empty value means a save must
     * upload.
     */
    private String imagePath;

    private void saveUserInfo() {
        // The && short-circuits, so the second field is checked only when the first passes.
        if (AppUtils.validateRequiredLayout(binding.tilTitle, getString(R.string.first_name)) &&
                AppUtils.validateRequiredLayout(binding.tilDescription, getString(R.string.last_name))) {
            binding.includedProgress.container.setVisibility(View.VISIBLE);
            // A separate anonymous callback is used because the activity's own onSuccess parses a
            // user record, which an edit reply would not fit.
            UserApi.editUser(getApplicationContext(), binding.descriptionEdit.getText() + "", binding.priceEdit.getText() + "", binding.nameEdit.getText().toString(), new ApiCallback() {
                @Override
                public void onSuccess(String response, String tag) {
                    binding.includedProgress.container.setVisibility(View.GONE);
                    AppUtils.showSuccessToast(EditUserInfoActivity.this);
                    // The upload starts only after the edit succeeded, so a failed edit never
                    // uploads; with no picked image the screen navigates away at once.
                    if (!TextUtils.isEmpty(imagePath))
                        uploadImage();
                    else
                        openActivity(null);
                }

                @Override
                public void onError(String message) {
                    binding.includedProgress.container.setVisibility(View.GONE);
                    AppUtils.showToast(EditUserInfoActivity.this, message);
                }
            });

        }
    }

    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 100 is the one onActivityResult matches to handle the picked image.
        startActivityForResult(intent, 100);
    }

    private void onPickImageClick(View v) {
        openImagePicker();
    }

    private void onSaveClick(View v) {
        saveUserInfo();
    }

    private void handleUploadResult(ProductResponse response) {
        // Cleared before the status check, so even a failed upload is not retried by the next
        // save.
        imagePath = null;
        if (response.getStatus() == 1) {
            AppUtils.showSuccessToast(EditUserInfoActivity.this);
            openActivity(null);
        } else {
            AppUtils.showToast(EditUserInfoActivity.this, response.getMessage());
        }
    }

    private void showUploadResult(ProductResponse response) {
        // Results already arrive on the main thread through observeOn, where runOnUiThread runs
        // the action immediately.
        runOnUiThread(() -> handleUploadResult(response));
    }

    private void showUploadError(Throwable e) {
        AppUtils.showToast(EditUserInfoActivity.this, e.getMessage());
    }

    private void postUploadError(Throwable e) {
        runOnUiThread(() -> showUploadError(e));
    }

    private void uploadImage() {
        // Sends the user id, the processed file path and a MIME type derived from that path; work
        // runs on the io scheduler and results are observed on the main thread.
        disposables.add(UserApi.uploadProfileImage(
                        AppUtils.getUserId(getApplicationContext()),
                        imagePath,
                        MimeUtils.getMimeType(getApplicationContext(), imagePath),
                        new ProductRepositoryCallbacks.ProgressListener() {

                            private void showProgress() {
                                binding.progressBar.setVisibility(View.VISIBLE);
                                AnimationUtils.fadeIn(binding.progressBar, 300L);
                            }

                            private void hideProgress() {
                                AnimationUtils.fadeOut(binding.progressBar);
                                binding.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStart() {
                                // Start and finish are wrapped in runOnUiThread because the
                                // listener may be called off the main thread.
                                runOnUiThread(this::showProgress);
                            }

                            @Override
                            public void onFinish() {
                                runOnUiThread(this::hideProgress);
                            }

                            @Override
                            public void onProgress(int progress) {
                                binding.progressBar.setProgress(progress);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUploadResult, this::postUploadError));


    }

    @Override
    public void onSuccess(String response, String tag) {
        binding.includedProgress.container.setVisibility(View.GONE);
        // The anonymous TypeToken subclass keeps the generic argument, so getData returns a typed
        // CheckoutFormModel.
        ApiResponse<CheckoutFormModel> apiResponse = new GsonBuilder().create().fromJson(response, new TypeToken<ApiResponse<CheckoutFormModel>>() {});
        binding.setViewModel(apiResponse.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails the RESULT_OK check and leaves any earlier imagePath untouched.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            try {

                // The source file path is needed first by fixOrientation and for the extension,
                // then replaced by the saved copy's path.
                imagePath = MediaPaths.getFilePathFromUri(getApplicationContext(), uri);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                bitmap = ImageUtils.fixOrientation(imagePath, bitmap);

                // The aspect ratio is width over height; a 3000×4000 photo passes 0.75, and the
                // returned pair gives the target width and height.
                int[] size = ImageUtils.getScreenSizeForRatio(((float) bitmap.getWidth() / bitmap.getHeight()));
                bitmap = ImageUtils.scaleBitmap(bitmap, size[0], size[1]);

                // A random id names each copy, so repeated picks write separate files while the
                // source extension is kept.
                File output = new File(getCacheDir(), MimeUtils.randomId() + "." + MimeUtils.extensionOf(imagePath));
                File result = ImageUtils.saveBitmap(output, bitmap, ((Application) getApplication()).getLimit());
                imagePath = result.getPath();

                binding.imageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                // On an IOException after the path lookup, imagePath still holds the source path
                // and the preview is not updated.
                e.printStackTrace();
            }
        }
        // Checked separately from the pick branch and without looking at resultCode.
        if (requestCode == 5050) {
            openActivity(MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!disposables.isDisposed()) disposables.dispose();
    }

    @Override
    protected void loadData() {
        setTitleText("ویرایش پروفایل");
        // Passing this routes the reply to the activity's onSuccess and onError, which both hide
        // the progress overlay shown next.
        UserApi.getUserById(getApplicationContext(), this);
        binding.includedProgress.container.setVisibility(View.VISIBLE);


    }

    @Override
    protected void setupListeners() {
        // The floating button opens the picker, and the toolbar confirm button saves.
        binding.fabSave.setOnClickListener(this::onPickImageClick);
        binding.includedToolbar.confirmButton.setOnClickListener(this::onSaveClick);
        binding.includedToolbar.closeButton.setOnClickListener(this);
    }

    @Override
    public void onError(String message) {
        binding.includedProgress.container.setVisibility(View.GONE);
        AppUtils.showToast(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initComponents() {
        // Groups the input as four blocks of four digits.
        binding.nameEdit.addTextChangedListener(new AppUtils.MaskTextWatcher("####-####-####-####"));
    }
}
