/*
 * Asks for storage access in two ways. One sends the user to the system's all-files-access
 * settings, preceded by an explanatory dialog. The other uses the EasyPermissions
 * AppSettingsDialog to point the user at the app's settings after a permanent denial. The settings
 * screens are started for a result with the caller's requestCode, so the result returns to the
 * caller's onActivityResult.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.dortetor.navazandehSho.R;

import pub.devrel.easypermissions.AppSettingsDialog;

public class StoragePermissionHelper {

    /**
     * Sends user to All files access screen.
     */
    public static void requestAllFilesAccess(Activity activity, int requestCode) {
        try {
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            // The screen for this package is tried first. If it cannot be started, the general
            // all-files list is opened instead, with the same request code.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), requestCode);
        } catch (Exception ex) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), requestCode);
        }
    }

    /**
     * Displays a dialog explaining why the permission is needed and opens the settings screen on confirmation.
     */
    public static void showRationale(Activity activity, int requestCode) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.need_permission_title))
                .setMessage(activity.getResources().getString(R.string.need_all_file_permission))
                .setPositiveButton("باشه",
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            dialogInterface.dismiss();
                            requestAllFilesAccess(activity, requestCode);
                        }
                )
                .setNegativeButton("بیخیال", null)
                .create().show();
    }


    public static void requestPermission(Activity activity) {
        showPermissionDialog(null, activity);
    }

    public static void requestPermissionFromFragment(Fragment fragment) {
        showPermissionDialog(fragment, null);
    }

    public static void showPermissionDialog(Fragment fragment, Activity activity) {
        AppSettingsDialog.Builder builder = null;
        Resources appResource = null;
        // A fragment takes priority when given; otherwise activity must be non-null.
        if (fragment != null) {
            builder = new AppSettingsDialog.Builder(fragment);
            appResource = fragment.getResources();
        } else {
            builder = new AppSettingsDialog.Builder(activity);
            appResource = activity.getResources();
        }

        builder.setTitle(appResource.getString(R.string.need_permission_title));
        builder.setRationale(appResource.getString(R.string.need_permission_permanent_deny));
        builder.setPositiveButton("باشه");
        builder.setNegativeButton("بیخیال");
        builder.build().show();
    }

}
