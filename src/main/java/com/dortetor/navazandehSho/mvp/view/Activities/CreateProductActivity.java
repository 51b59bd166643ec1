/*
 * Screen for creating or editing a product: it fills a bound Product from the form, lets the user
 * pick a zip, a demo file and an image, uploads the files through FileUploader and then posts the
 * product through ShopApi.addProduct. Loading starts the profile request through ProfilePresenter,
 * which fills the category dropdown through showProducts. Pickers open only after a storage
 * permission check, and their results come back through onActivityResult as file paths kept in
 * fields. Saving validates the form and uploads on an io thread, zip first and then demo. Only
 * after those uploads succeed is the product sent. A single ProgressDialog is reused for every
 * wait and progress message.
 */
package com.dortetor.navazandehSho.mvp.view.Activities;

import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.MediaPaths;
import app.util.MimeUtils;
import app.util.NoteCategory;
import app.util.StoragePermissionHelper;

import app.api.ShopApi;
import app.databinding.SettingsBinding;
import app.presenters.ProfilePresenter;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.aditya.filebrowser.Constants;
import com.aditya.filebrowser.FileChooser;
import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.ui.base.ActivityNavigator;
import app.ui.base.ViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.Product;

import app.view.ProductCallback;

import app.callback.ApiCallback;

import upload.FileUploader;

import network.AppContext;
import app.network.ProductRepositoryCallbacks;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.net.io.CopyStreamAdapter;

import app.response.ProductResponse;

public class CreateProductActivity extends ActivityNavigator<SettingsBinding> implements EasyPermissions.PermissionCallbacks, ApiCallback,
        ProductCallback {

    /**
     * Set when the launching intent carries a "Model" extra. In that mode validateAndSave no
     * longer requires an image, a zip or a demo file.
     */
    private boolean editMode = false;
    /**
     * Bound to the layout and changed by the spinner handlers, by validateAndSave and by the
     * upload callbacks (file URL, demo path) before requestCreateProduct sends it.
     */
    private Product product;
    private ProgressDialog progressDialog;
    /**
     * Filesystem paths resolved in onActivityResult, and null until a file is picked. imagePath is
     * later replaced by the path of the scaled copy in the cache directory.
     */
    private String imagePath, demoFilePath, zipFilePath;
    /**
     * Holds 2000, 3000 or 4000 and chooses the picker that requestPermission opens. These values
     * differ from the activity request codes 2030, 2060 and 2080 that onActivityResult switches
     * on.
     */
    private int permissionRequestCode;
    private ProfilePresenter loader;
    /**
     * Created anew on each uploadFiles run and null before the first one, which is why
     * cancelUpload and onCancelUploadClick check for null.
     */
    private FileUploader uploader;
    /**
     * Holds the Rx subscriptions of startUploadTask and requestCreateProduct. They are disposed in
     * onDestroy so results do not reach a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Receives upload progress from ShopApi.addProduct. The dialog max is 100 (set in
     * showProgress), so the percent can be passed straight through.
     */
    private final ProductRepositoryCallbacks.ProgressListener progressListener = new ProductRepositoryCallbacks.ProgressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percent) {
            getProgressDialog(CreateProductActivity.this).setProgress(percent);
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    protected void initComponents() {
        setTitleText("ایجاد محصول");
        // The separator is added to quantityEdit, whose text validateAndSave parses as the price
        // after removing the commas.
        AppUtils.addThousandsSeparator(binding.quantityEdit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_product;
    }

    @Override
    protected void loadData() {
        loader = new ProfilePresenter(this, ShopApi.getCachedInstance());
        product = new Product();
        progressDialog = new ProgressDialog(this);
        if (intent.hasExtra("Model")) {
            editMode = true;
            // In edit mode the passed product replaces the empty one created above, so later edits
            // and the final request update it.
            product = (Product) intent.getSerializableExtra("Model");
        }
        binding.setModel(product);
        setupProductTypeSpinner();
        // getType is used as an index into the product_type array, so it must lie within that
        // array's range.
        binding.typeInput.setText(getResources().getStringArray(R.array.product_type)[product.getType()], false);

        // The wait dialog stays up until showProducts, onSuccess or showError dismisses it.
        showWaitDialog();
    }

    @Override
    protected void setupListeners() {
        // cancelButton opens the zip picker, saveButton the demo picker and deleteButton the image
        // picker. onActivityResult shows each chosen file name on the same button.
        binding.cancelButton.setOnClickListener(this::onPickZipClick);
        binding.saveButton.setOnClickListener(this::onPickDemoClick);
        binding.deleteButton.setOnClickListener(this::onPickImageClick);
        binding.includedBinding.confirmButton.setOnClickListener(this::onSubmitClick);
        binding.includedBinding.closeButton.setOnClickListener(this);
    }

    private void onPickZipClick(View v) {
        permissionRequestCode = 2000;
        requestPermission();
    }

    private void onPickDemoClick(View v) {
        permissionRequestCode = 3000;
        requestPermission();
    }

    private void onPickImageClick(View v) {
        permissionRequestCode = 4000;
        requestPermission();
    }

    private void onSubmitClick(View v) {
        validateAndSave();
    }

    private void onProductTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        product.setType(position);
        // The dropdown position is compared with the ordinal of NoteCategory.Set, so the array
        // order must match the enum order. Only that one position shows the note and code fields.
        if (position != NoteCategory.Set.ordinal()) {
            binding.noteLayout.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.GONE);
        } else {
            binding.noteLayout.setVisibility(View.VISIBLE);
            binding.codeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onCategorySelected(List<Product> data, AdapterView<?> parent, View view, int position, long id) {
        // data includes the "none" entry that showProducts inserted at index 0, so choosing
        // position 0 stores that placeholder's id.
        product.setCategoryId(data.get(position).getId());
        Toast.makeText(this, product.getCategoryId() + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Target 0 maps to index 0, the "none" entry inserted by showProducts. When the id is
     * not found the result is also 0. When the id appears more than once, the last match wins.
     */
    private int findSelectedIndex(List<Product> categories, int target) {
        if (target == 0) return 0;
        int selected = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == target) {
                selected = i;
            }
        }
        return selected;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showProducts(List<Product> categories) {
        // Closes the wait dialog that showWaitDialog opened before the profile request.
        progressDialog.dismiss();
        // Inserting at index 0 shifts each category up by one. findSelectedIndex runs on this same
        // shifted list, so its index matches the adapter rows.
        categories.add(0, new Product().setName("هیچکدام"));
        ArrayAdapter<Product> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        binding.categoryInput.setAdapter(adapter);
        binding.categoryInput.setOnItemClickListener((parent, view, position, id) -> onCategorySelected(categories, parent, view, position, id));
        // Preselects only when a category id above zero is already set, as with a product passed
        // in edit mode.
        if (product.getCategoryId() > 0) {
            binding.categoryInput.setText(categories.get(findSelectedIndex(categories, product.getCategoryId())).getName(), false);
        }
    }

    @Override
    public void onSuccess(String body, String tag) {
        progressDialog.dismiss();
        if (body == null) return;
        try {
            JSONObject json = new JSONObject(body);
            // Status 1 means success and ends the screen. Any other value shows the Message field.
            // A missing key throws JSONException, which is only printed, so no toast appears.
            if (json.getInt("Status") == 1) {
                AppUtils.showSuccessToast(this);
                openActivity(null);
            } else {
                AppUtils.showToast(this, json.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String text) {
        progressDialog.dismiss();
        AppUtils.showToast(this, text);
    }

    @Override
    public void onPermissionsGranted(int resultCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int resultCode, List<String> perms) {
        // After a permanent denial the request cannot be shown again, so control passes to
        // StoragePermissionHelper.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            StoragePermissionHelper.requestPermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns here before data is read, and any earlier chosen path is kept.
        if (resultCode != RESULT_OK) {
            return;
        }

        Uri uri = data.getData();

        switch (requestCode) {
            case 2030:

                zipFilePath = MediaPaths.getPathFromUri(getApplicationContext(), uri);

                if (TextUtils.isEmpty(zipFilePath)) {
                    Toast.makeText(this, getString(R.string.file_not_support), Toast.LENGTH_SHORT).show();
                } else {

                    // The button shows the name only when the resolved MIME type is exactly
                    // application/zip. Any other type gives a toast.
                    if (MimeUtils.getMimeType(getApplicationContext(), zipFilePath).equals("application/zip")) {
                        File file = new File(zipFilePath);
                        binding.cancelButton.setText(file.getName());
                    } else {
                        Toast.makeText(this, getString(R.string.select_zip_file), Toast.LENGTH_SHORT).show();
                    }

                }
                break;

            case 2060:

                // There is no type check here, because the chooser opened by pickDemoFile already
                // restricts extensions.
                demoFilePath = MediaPaths.getPathFromUri(getApplicationContext(), uri);

                if (!TextUtils.isEmpty(demoFilePath)) {
                    File file = new File(demoFilePath);
                    binding.saveButton.setText(file.getName());
                } else {
                    Toast.makeText(this, getString(R.string.file_not_support), Toast.LENGTH_SHORT).show();
                }

                break;

            case 2080:
                imagePath = MediaPaths.getPathFromUri(getApplicationContext(), uri);
                if (TextUtils.isEmpty(imagePath)) {
                    Toast.makeText(this, getString(R.string.file_not_support), Toast.LENGTH_SHORT).show();
                } else {
                    File file = new File(imagePath);
                    if (!file.exists()) {
                        Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                        // A missing file ends the method, so imagePath keeps the unresolved path
                        // and the button keeps its text.
                        return;
                    }

                    // The picked image is loaded, rotated by fixOrientation and then scaled to the
                    // size getScreenSizeForRatio returns for its aspect ratio. A 4000x3000 photo
                    // passes 1.333 as the ratio.
                    Bitmap bitmap = ImageUtils.loadBitmap(file);
                    bitmap = ImageUtils.fixOrientation(imagePath, bitmap);
                    int[] result = ImageUtils.getScreenSizeForRatio(((float) bitmap.getWidth()) / bitmap.getHeight());
                    bitmap = ImageUtils.scaleBitmap(bitmap, result[0], result[1]);
                    // The scaled bitmap is saved under a random name in the cache directory with
                    // the original extension. The size limit comes from the Application object,
                    // and imagePath then points to this copy, which requestCreateProduct uploads.
                    file = new File(getCacheDir(), MimeUtils.randomId() + "." +
                            MimeUtils.extensionOf(imagePath));
                    file = ImageUtils.saveBitmap(file, bitmap,
                            ((Application) getApplication()).getLimit());
                    imagePath = file.getPath();
                    binding.deleteButton.setText(file.getName());
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases any uploader before the subscriptions are disposed and the activity goes away.
        cancelUpload();
        if(!disposables.isDisposed()){
            disposables.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions makes it call onPermissionsGranted or
        // onPermissionsDenied and re-run methods annotated with the matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The request below also uses code 2000, so after a grant EasyPermissions calls this method
     * again. permissionRequestCode still remembers which of the three pickers to open.
     */
    @AfterPermissionGranted(2000)
    private void requestPermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // On API 30 and above, the read and write permissions alone are not enough here.
            // Without all-files access a rationale is shown and no picker opens.
            if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                StoragePermissionHelper.showRationale(this, permissionRequestCode);
            } else {
                if (permissionRequestCode == 2000) {
                    pickZipFile();
                } else if (permissionRequestCode == 3000) {
                    pickDemoFile();
                } else if (permissionRequestCode == 4000) {
                    pickMedia();
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.need_permission), 2000, perms);
        }
    }

    private void showProgress(String message) {
        // Every wait and progress state shares one dialog, so it is dismissed before it is
        // restyled and shown again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A max of 100 suits percent progress. uploadFiles later replaces the max with the file
        // size in KB.
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        // The negative button aborts the current upload through onCancelUploadClick.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "لغو", this::onCancelUploadClick);
        progressDialog.show();

    }

    private void showFileUploading() {
        showProgress("در حال آپلود فایل");
    }

    private void showDemoUploading() {
        showProgress("در حال آپلود دمو");
    }

    /**
     * Receives runUpload's Boolean from the Rx chain in startUploadTask and drops it.
     */
    private static void ignoreResult(Boolean ignored) {
    }

    private void setupProductTypeSpinner() {
        String[] items = getResources().getStringArray(R.array.product_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
        // A null key listener stops typing, so the type can only be set from the dropdown.
        binding.typeInput.setKeyListener(null);
        binding.typeInput.setAdapter(adapter);
        binding.typeInput.setOnItemClickListener(this::onProductTypeSelected);
    }

    private void showWaitDialog() {
        showProgress("لطفا صبر کنید...");
        // The loader's answer arrives in showProducts or showError, and both dismiss this dialog.
        loader.loadProfile();
    }

    private void showErrorMessage(Throwable error) {
        AppUtils.showToast(this, error.getMessage());
    }

    private void onRequestFailed(Throwable error) {
        runOnUiThread(() -> showErrorMessage(error));
    }

    private void onResponseReceived(ProductResponse response) {
        runOnUiThread(() -> handleResponse(response));
    }

    private void handleResponse(ProductResponse response) {
        // The uploader is released once the server has answered. Status 1 ends the screen; any
        // other status shows the server message.
        cancelUpload();
        if (response.getStatus() == 1) {
            AppUtils.showSuccessToast(this);
            openActivity(null);
        } else {
            AppUtils.showToast(this, response.getMessage());
        }
    }

    private void requestCreateProduct() {
        // submitProduct posts this call to the UI thread, so subscribe(), and with it showLoading
        // from doOnSubscribe, run there while the request runs on io. doFinally closes the dialog
        // on success, error or disposal.
        disposables.add(ShopApi.addProduct(AppContext.getInstance(), product, imagePath, MimeUtils.getMimeType(getApplicationContext(), imagePath), progressListener)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable -> showLoading(disposable)))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .subscribe((response) -> onResponseReceived(response), (error) -> onRequestFailed(error))
        );
    }

    private void showLoading(Disposable ignored) {
        showProgress("لطفا صبر کنید...");
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    private void showLongWait() {
        showProgress("لطفا صبر کنید... ممکن است طول بکشد");
    }

    private void submitProduct() {
        // Upload callbacks may arrive on a worker thread, so the Rx chain that shows the dialog is
        // started from the UI thread.
        runOnUiThread(this::requestCreateProduct);
    }

    private void cancelUpload() {
        if (uploader != null) {
            uploader.release();
        }
    }

    private void onCancelUploadClick(DialogInterface dialog, int which) {
        if (uploader != null) {
            // Aborting stops the transfer in progress. The dialog is dismissed even when no
            // uploader exists yet.
            uploader.abort();
        }
        dialog.dismiss();
    }

    private Boolean runUpload() {
        uploadFiles();
        // The returned value is always false and is ignored by ignoreResult. Errors thrown by
        // uploadFiles reach the error consumer instead.
        return false;
    }

    private void startUploadTask() {
        // this::showError resolves to the Throwable overload, so a failure in uploadFiles shows
        // its message as a toast.
        disposables.add(Single.fromCallable(this::runUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateProductActivity::ignoreResult, this::showError)
        );
    }

    private void uploadFiles() {
        String directory = Application.getSession().getProducer().getDirectory();

        // Without a producer directory no remote path can be built, so the upload stops before any
        // uploader is created.
        if (TextUtils.isEmpty(directory)) {
            runOnUiThread(() -> Toast.makeText(this, getString(R.string.producer_directory_not_found), Toast.LENGTH_SHORT).show());
            return;
        }

        // Host, user and password come from the session for each upload run.
        uploader = new FileUploader(Application.getSession().getUploadHost(),
                Application.getSession().getUploadUser(),
                Application.getSession().getUploadPassword());
        try {
            if (!uploader.isReady()) {
                uploader.init();
            }
            uploader.start();
        } catch (IOException e) {
            // An IOException from init or start is only printed, and the code goes on to the
            // upload steps.
            e.printStackTrace();
        }
        runOnUiThread(this::showLongWait);
        // The number format shows progress as KB counts, matching the KB values set in
        // bytesTransferred.
        progressDialog.setProgressNumberFormat("%1d-%2d KB");
        if (zipFilePath != null) {
            File zipFile = new File(zipFilePath);
            // The remote path is rootFolder/directory/zipFolder/file name. For a directory "shop1"
            // and a file "pack.zip", it ends in "shop1/" followed by the zip folder and
            // "/pack.zip".
            String remotePath = uploader.rootFolder + "/" + directory + "/" + uploader.zipFolder + "/" +
                    zipFile.getName();
            runOnUiThread(this::showFileUploading);
            uploader.upload(zipFile, remotePath, new CopyStreamAdapter() {
                @Override
                public void bytesTransferred(long transferred, int count, long size) {
                    // Values are in KB. A 2,500,000-byte file gives a max of 2441, and 1,024,000
                    // transferred bytes give progress 1000.
                    getProgressDialog(CreateProductActivity.this).setMax((int) (zipFile.length() / 1024));
                    getProgressDialog(CreateProductActivity.this).setProgress((int) (transferred / 1024));
                }
            }, new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(String targetPath) {
                    // The path built above is stored as the file URL, not the targetPath passed
                    // in.
                    getProduct(CreateProductActivity.this).setFileUrl(remotePath);
                    if (getDemoPath(CreateProductActivity.this) != null) {
                        File demoFile = new File(getDemoPath(CreateProductActivity.this));
                        String demoRemotePath = getUploader(CreateProductActivity.this).rootFolder + "/" + directory + "/" + getUploader(CreateProductActivity.this).demoFolder + "/" +
                                demoFile.getName();
                        // Here this is the anonymous callback, so showDemoProgress is the helper
                        // declared on it further down.
                        runOnUiThread(this::showDemoProgress);
                        getUploader(CreateProductActivity.this).upload(demoFile, demoRemotePath, new CopyStreamAdapter() {
                            @Override
                            public void bytesTransferred(long transferred, int count, long size) {
                                getProgressDialog(CreateProductActivity.this).setMax((int) (demoFile.length() / 1024));
                                getProgressDialog(CreateProductActivity.this).setProgress((int) (transferred / 1024));
                            }
                        }, new FileUploader.UploadCallback() {
                            @Override
                            public void onSuccess(String targetPath) {
                                getProduct(CreateProductActivity.this).setDemoPath(demoRemotePath);
                                // The product is sent only after both the zip and the demo have
                                // uploaded.
                                submitProductFromTask(CreateProductActivity.this);
                            }

                            @Override
                            public void onError(String reason) {
                                // On failure the uploader is released and the reason is shown, and
                                // the product is not sent.
                                cancelUploadFromTask(CreateProductActivity.this);
                                runOnUiThread(() -> showErrorToast(reason));
                            }

                            private void showErrorToast(String reason) {
                                Toast.makeText(CreateProductActivity.this, reason, Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // When no demo was picked, the product is sent with only the zip uploaded.
                        submitProductFromTask(CreateProductActivity.this);
                    }
                }

                @Override
                public void onError(String reason) {
                    cancelUploadFromTask(CreateProductActivity.this);
                    runOnUiThread(() -> showErrorToast(reason));
                }

                private void showDemoProgress() {
                    showProgressFromTask(CreateProductActivity.this, "در حال آپلود دمو");
                }

                private void showErrorToast(String reason) {
                    Toast.makeText(CreateProductActivity.this, reason, Toast.LENGTH_SHORT).show();
                }
            });
        } else if (demoFilePath != null) {
            File demoFile = new File(demoFilePath);
            String demoRemotePath = uploader.rootFolder + "/" + directory + "/" + uploader.demoFolder + "/" +
                    demoFile.getName();
            runOnUiThread(this::showDemoUploading);
            uploader.upload(demoFile, demoRemotePath, new CopyStreamAdapter() {
                @Override
                public void bytesTransferred(long transferred, int count, long size) {
                    getProgressDialog(CreateProductActivity.this).setMax((int) (demoFile.length() / 1024));
                    getProgressDialog(CreateProductActivity.this).setProgress((int) (transferred / 1024));
                }
            }, new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(String targetPath) {
                    getProduct(CreateProductActivity.this).setDemoPath(demoRemotePath);
                    submitProductFromTask(CreateProductActivity.this);
                }

                @Override
                public void onError(String reason) {
                    cancelUploadFromTask(CreateProductActivity.this);
                    runOnUiThread(() -> showErrorToast(reason));
                }

                private void showErrorToast(String reason) {
                    Toast.makeText(CreateProductActivity.this, reason, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No files were chosen, so the product goes straight to the server.
            submitProduct();
        }
    }

    private void showError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }


    /**
     * The checks run in order and stop at the first failure, each showing its own error. File
     * checks apply only outside edit mode.
     */
    private void validateAndSave() {
        if (!AppUtils.validateRequiredLayout(binding.emailLayout, "عنوان محصول") ||
                !AppUtils.validateRequiredLayout(binding.quantityLayout, "قیمت") ||
                !AppUtils.validateRequiredLayout(binding.priceLayout, "تخفیف") ||
                !AppUtils.validateRequiredLayout(binding.nameLayout, "توضیحات") ||
                (!editMode && !AppUtils.validateRequiredObject(this, imagePath, "تصویر")) ||
                (!editMode && !AppUtils.validateRequiredObject(this, zipFilePath, "فایل")) ||
                (!editMode && !AppUtils.validateRequiredObject(this, demoFilePath, "فایل دمو"))
        ) {
            return;
        }

        // priceEdit holds the discount percent. It must lie between 0 and 100 inclusive, so 100
        // passes and 101 is rejected.
        int discount = Integer.parseInt(binding.priceEdit.getText() + "");

        if (discount > 100 || discount < 0) {
            binding.priceLayout.setError("مقدار تخفیف صحیح نیست");
            binding.priceLayout.requestFocus();
            return;
        }

        product.setUserId(AppUtils.getUserId(getApplicationContext()));
        product.setProducerId(Application.getSession().getProducer().getId());
        // Commas added by the thousands separator are removed before parsing, so "1,250,000"
        // becomes 1250000.
        product.setPrice(Integer.parseInt(binding.quantityEdit.getText().toString().replace(",", "")));
        product.setDiscount(Integer.parseInt(binding.priceEdit.getText() + ""));
        product.setEnabled(binding.enabledCheck.isChecked());
        product.setActive(binding.activeCheck.isChecked());

        if (!TextUtils.isEmpty(zipFilePath)) {
            File file = new File(zipFilePath);
            product.setFileName(file.getName());
            // The length in bytes is cast to int before it is stored.
            product.setFileSize((int) file.length());
            // The extension is stored with a leading dot, so "pack.zip" gives ".zip".
            product.setFileExtension("." + MimeUtils.extensionOf(zipFilePath));
        }

        startUploadTask();
    }

    private void pickMedia() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The picked item comes back with request code 2080, which onActivityResult treats as the
        // product image.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/* video/*");

        startActivityForResult(intent, 2080);
    }

    private void pickZipFile() {
        Intent intent = new Intent(getApplicationContext(), FileChooser.class);
        // Single selection limited to zip files. The result comes back with request code 2030.
        intent.putExtra("SELECTION_MODE", Constants.SELECTION_MODES.SINGLE_SELECTION.ordinal());
        intent.putExtra("ALLOWED_FILE_EXTENSIONS", "zip");
        startActivityForResult(intent, 2030);
    }

    private void pickDemoFile() {
        Intent intent = new Intent(getApplicationContext(), FileChooser.class);
        intent.putExtra("SELECTION_MODE", Constants.SELECTION_MODES.SINGLE_SELECTION.ordinal());
        // The extension list is separated by semicolons, and the result comes back with request
        // code 2060.
        intent.putExtra("ALLOWED_FILE_EXTENSIONS", "mp3;mp4;jpg;png");
        startActivityForResult(intent, 2060);
    }

    @Override
    public void showLoading() {
        // Uses the same wait text as showLoading(Disposable), on the shared dialog.
        showProgress("لطفا صبر کنید...");
    }

    public void showMessage(String message) {
        ViewHelper.showMessage(this, message);
    }

    // ── Static bridges for local classes ──
    static FileUploader getUploader(CreateProductActivity a) { return a.uploader; }
    static Product getProduct(CreateProductActivity a) { return a.product; }
    /**
     * Returns the one shared dialog, so upload callbacks update whatever message showProgress set
     * last.
     */
    static ProgressDialog getProgressDialog(CreateProductActivity a) { return a.progressDialog; }
    static String getDemoPath(CreateProductActivity a) { return a.demoFilePath; }
    /**
     * Lets upload callbacks start requestCreateProduct on the UI thread through submitProduct.
     */
    static void submitProductFromTask(CreateProductActivity a) { a.submitProduct(); }
    static void cancelUploadFromTask(CreateProductActivity a) { a.cancelUpload(); }
    static void showProgressFromTask(CreateProductActivity a, String msg) { a.showProgress(msg); }
}
