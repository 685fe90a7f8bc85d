/*
 * Requests the camera permission for ScanProductActivity and routes the outcome. The camera source
 * is set up at once when the permission is already held, or later when the request result reports
 * every grant.
 */
package app.product

import android.Manifest
import androidx.core.app.ActivityCompat
import eu.ixmero.kompass.view.activity.products.ScanProductActivity
import permissions.PermissionChecks

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun ScanProductActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CAMERA_PERMISSIONS -> if (PermissionChecks.allGranted(*grantResults)) {
            setupCameraSource()
        } else {
            if (PermissionChecks.shouldShowRationale(this, *CAMERA_PERMISSIONS)) {
                onCameraPermissionDenied()
            } else {
                showPermissionsDeniedInfoDialog()
            }
        }
    }
}

fun ScanProductActivity.requestCameraPermission() {
    if (PermissionChecks.hasPermissions(this, *CAMERA_PERMISSIONS))
        setupCameraSource()
    else
        ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS)
}

private const val REQUEST_CAMERA_PERMISSIONS = 0x1
