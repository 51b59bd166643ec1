/*
 * Lets the user pick a video and upload it for one challenge, then reports the uploaded path to
 * the server. The submit button runs the storage permission check and, once allowed, opens the
 * system video picker; onActivityResult stores the chosen file's path. The file button then runs
 * doUpload on an io thread, which connects, logs in and streams the file while a progress dialog
 * shows kilobytes sent. On success it sends the remote path through ChallengeApi with this
 * fragment as callback, and that callback closes the progress dialog and, on success, the fragment
 * too.
 */
package app.ui.dialogs;

import app.util.AppUtils;
import app.util.MediaPaths;
import app.util.StoragePermissionHelper;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import upload.FileUploader;

import transfer.ProgressListener;

import com.dortetor.navazandehSho.Global.Application;
import com.dortetor.navazandehSho.R;

import pub.devrel.easypermissions.AfterPermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import app.callback.ApiCallback;

import app.databinding.FileUploadBaseBinding;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.api.ChallengeApi;

import io.reactivex.schedulers.Schedulers;

public class UploadFileFragment extends DialogFragment implements
        EasyPermissions.PermissionCallbacks,
        ApiCallback {

    private int challengeId;
    private FileUploadBaseBinding binding;
    /**
     * Created in setupViews and reused for both the wait and the upload messages; the upload and
     * server callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Created anew on each doUpload; the progress dialog's cancel button and onDestroy both use
     * it.
     */
    private FileUploader uploader;
    /**
     * Set from the picker result even when the resolved path is null or empty; doUpload skips the
     * upload only for null.
     */
    private String selectedPath;
    /**
     * Holds the background upload subscription so onDestroy can dispose it and stop its result
     * from reaching a destroyed fragment.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public UploadFileFragment() {
    }

    /**
     * Sets the style before the dialog is created and saves the challenge id in the arguments
     * under "ChallengeId", the key initData reads.
     */
    public UploadFileFragment(Context context, int themeResId, int challengeId) {
        this.challengeId = challengeId;
        this.setStyle(DialogFragment.STYLE_NO_TITLE, themeResId);
        Bundle args = new Bundle();
        args.putInt("ChallengeId", challengeId);
        setArguments(args);
    }

    // A fragment the system recreates gets its challenge back from the arguments.
    private void initData() {
        if (getArguments() != null)
            challengeId = getArguments().getInt("ChallengeId");
    }

    private void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, 1010);
    }

    private void setupViews() {
        setCancelable(true);
        progressDialog = new ProgressDialog(requireContext());

        // Close dismisses, submit asks permission and picks, file starts the upload.
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnSubmit.setOnClickListener(this::onPermissionClick);
        binding.btnFile.setOnClickListener(this::onUploadClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onPermissionClick(View v) {
        requestPermission();
    }

    private void onUploadClick(View v) {
        startUpload();
    }

    /**
     * Runs on the io thread; the false it returns is not a status, since success and failure are
     * reported through the upload callbacks and ChallengeApi.
     */
    private Boolean uploadInBackground() {
        doUpload();
        return false;
    }

    private static void onUploadDone(Boolean success) {
    }

    private void showError(Throwable error) {
        Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * uploader is set by now, because the progress dialog that owns this button is only shown from
     * doUpload, after the uploader is created.
     */
    private void onCancelUploadClick(DialogInterface dialog, int which) {
        uploader.cancel();
        dialog.dismiss();
    }

    private void showWaitMessage() {
        showProgress("لطفا صبر کنید...");
    }

    private void showUploadingMessage() {
        showProgress("در حال آپلود فایل");
    }

    private void startUpload() {
        // When the check fails, the method returns before any background work is subscribed.
        if (!AppUtils.validateRequiredObject(requireContext(), selectedPath, "فایل"))
            return;
        // The callable runs on an io thread and its result or error is delivered on the main
        // thread, where showError can show a toast.
        compositeDisposable.add(Single.fromCallable(this::uploadInBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadFileFragment::onUploadDone, this::showError));
    }

    private void showProgress(String message) {
        // A dialog already on screen is dismissed first so the new message, the progress reset to
        // 0 and the cancel button apply to a fresh show; this is how the wait message is replaced
        // by the upload message.
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setProgress(0);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "لغو",
                this::onCancelUploadClick);
        progressDialog.show();
    }

    private void doUpload() {
        // Base URL, token and user id are read from the global session at each upload.
        uploader = new FileUploader(Application.getSession().getBaseUrl(),
                Application.getSession().getToken(),
                Application.getSession().getUserId());
        // A failed connect or login is shown, and nothing is uploaded.
        try {
            uploader.connect();
            uploader.login();
        } catch (IOException e) {
            e.printStackTrace();
            requireActivity().runOnUiThread(() -> showError(e));
            return;
        }

        // Dialog calls from this background thread go through runOnUiThread, since views may only
        // be touched on the main thread.
        requireActivity().runOnUiThread(this::showWaitMessage);

        // Progress is counted in kilobytes below, so the format shows, for example, "1024-5120
        // KB".
        progressDialog.setProgressNumberFormat("%1d-%2d KB");

        if (selectedPath != null) {
            File file = new File(selectedPath);
            final String remotePath = uploader.remoteDir + "/" + file.getName();
            requireActivity().runOnUiThread(this::showUploadingMessage);
            uploader.upload(file, remotePath, new ProgressListener() {
                @Override
                public void onProgress(long progress, int percent, long speed) {
                    // Both values are divided by 1024 and cast to int: a 5,242,880-byte file gives
                    // a max of 5120, and 1,048,576 bytes sent gives progress 1024.
                    progressDialog.setMax((int) (file.length() / 1024));
                    progressDialog.setProgress((int) (progress / 1024));
                }
            }, new FileUploader.UploadCallback() {
                @Override
                public void onSuccess(String message) {
                    // ChallengeApi gets this fragment as its callback, so its onSuccess or onError
                    // closes the progress dialog that is still showing.
                    uploader.close();
                    // Report the uploaded file for this challenge
                    ChallengeApi.sendChallengeFile(requireContext(),
                            challengeId,
                            remotePath,
                            UploadFileFragment.this);
                }

                @Override
                public void onError(String error) {
                    uploader.close();
                    // The dialog and toast are posted to the main thread, since this callback may
                    // run on the upload's thread.
                    requireActivity().runOnUiThread(() -> {
                        progressDialog.dismiss();
                        showToast(error);
                    });
                }

                private void showToast(String message) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * EasyPermissions calls this method again after request code 5060 is granted, so a grant leads
     * straight on to the picker.
     */
    @AfterPermissionGranted(5060)
    private void requestPermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(requireActivity(), perms)) {
            // From Android 11 (R), holding the two storage permissions is not enough here: without
            // all-files access the helper is shown instead of the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                StoragePermissionHelper.showRationale(requireActivity(), 5060);
            } else {
                pickVideo();
            }
        } else if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(perms))) {
            // When the user has blocked the request for good, the settings screen is offered
            // instead of asking again.
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.need_permission),
                    5060,
                    perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // checks whether the result code is OK
        if (resultCode == Activity.RESULT_OK) {
            // checks if requestCode is 1010 and resultCode is RESULT_OK
            // here 1010 is the requestCode that we have set inside
            // the startActivityForResult() method
            if (requestCode == 1010) {
                if (null == data)
                    return;

                try {
                    // Uri object that contains the
                    // content URI of the selected file
                    Uri selectedVideoUri = data.getData();

                    // getting the path of the selected file
                    selectedPath = MediaPaths.getPath(requireContext(), selectedVideoUri);
                    if (!TextUtils.isEmpty(selectedPath)) {
                        // Only the file name is shown; the full path stays in selectedPath for the
                        // upload.
                        binding.txtFileName.setText(new File(selectedPath).getName());
                    } else {
                        Toast.makeText(requireContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                    }
                } catch (RuntimeException e) {
                    Toast.makeText(requireContext(), "Cannot upload file to server", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_send_challenge_file,
                null,
                false);
        super.onCreateView(inflater, container, savedInstanceState);
        // setupViews needs binding, so it runs after the inflation.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // uploader is null until an upload has started.
        if (uploader != null)
            uploader.close();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because by this point the dialog exists and has been shown by
        // super.onStart.
        requireDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            StoragePermissionHelper.requestPermissionFromFragment(this);
        }
    }

    @Override
    public void onSuccess(String response, String message) {
        // Called by ChallengeApi after the path is reported; the fragment closes only on success,
        // while onError leaves it open for another try.
        progressDialog.dismiss();
        AppUtils.showSuccessToast(requireContext());
        dismiss();
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        AppUtils.showToast(requireContext(), message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the annotated requestPermission.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this);
    }
}
