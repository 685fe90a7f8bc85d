/*
 * Static checks, through JvmStatic, on held runtime permissions and on the answers to permission
 * requests.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks on runtime permissions and the answers to their requests.
 */
object PermissionChecks {
    /**
     * isNotEmpty matters because all is true on an empty array, so an answer with no results means
     * not granted.
     */
    @JvmStatic
    fun allGranted(vararg grantResults: Int) =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * True once any permission wants an explanation; no permissions gives false.
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, vararg permissions: String) =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
