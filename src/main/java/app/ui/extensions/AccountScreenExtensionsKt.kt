package app.ui.extensions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

// The permission helper of the edit-profile screen. ActivityExtensionsKt (still in src/unbuilt)
// holds the same function; when that file comes into the build, this copy goes.

/**
 * True when the permission is granted. Otherwise it is asked for (the answer comes with request
 * code 124) and false is returned.
 */
fun Activity.checkOrRequestPermission(permission: String): Boolean {
    val granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    if (!granted) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), 124)
    }
    return granted
}
