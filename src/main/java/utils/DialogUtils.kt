package utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import eu.ixmero.kompass.R

/**
 * Small dialogs shared by screens.
 */
object DialogUtils {

    /**
     * Tells that there is no connection, with a button to close.
     */
    @JvmStatic
    fun showNoConnectionDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.map_no_connection)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
