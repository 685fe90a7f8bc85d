/*
 * Decides whether NotificationBlankActivity may show its content. Above API 30 it shows the
 * content without any check. Otherwise it shows the content if READ_EXTERNAL_STORAGE is held, or
 * asks for it under request code 0, and handlePermissionResult later maps that answer to one of
 * the activity's three callbacks.
 */
package eu.ixmero.kompass.view.activity;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.PermissionChecker;

abstract class StoragePermissionHelper
{
    private final static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    static void ensureStorageAccess(final NotificationBlankActivity activity)
    {
        // Above API 30 the content is shown without asking for the permission.
        if (Build.VERSION.SDK_INT > 30) {
            (activity).showMainContent();
        } else {
            if (PermissionChecker.hasPermissions(activity, storagePermissions)) {
                (activity).showMainContent();
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, 0);
            }
        }
    }

    static void handlePermissionResult(final NotificationBlankActivity activity,
                                       final int requestCode, final int[] grantResults)
    {
        // Results for any other request code are ignored.
        switch (requestCode)
        {
            case 0 :
                if (PermissionChecker.allGranted(grantResults)) {
                    (activity).showMainContent();
                } else {
                    // No rationale leads to onStoragePermissionDenied and a rationale leads to
                    // onStoragePermissionRefused; both show the same toast and finish.
                    if (!PermissionChecker.shouldShowRationale(activity, storagePermissions)) {
                        (activity).onStoragePermissionDenied();
                    } else {
                        (activity).onStoragePermissionRefused();
                    }
                }
                break;
        }
    }
}
