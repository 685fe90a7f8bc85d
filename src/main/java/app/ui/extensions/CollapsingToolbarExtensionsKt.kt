/*
 * Always sets the content scrim; the status bar scrim gets the same colour only when
 * DeviceUtils.supportsRouting() is true.
 */
package app.ui.extensions

import app.util.DeviceUtils
import com.google.android.material.appbar.CollapsingToolbarLayout

fun CollapsingToolbarLayout.setScrimColor(color: Int) {
    setContentScrimColor(color)
    if (DeviceUtils.supportsRouting()) {
        setStatusBarScrimColor(color)
    }
}
