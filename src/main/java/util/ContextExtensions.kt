package util

import android.content.Context
import app.util.DeviceUtils

/** True when the device has a network connection. */
fun Context.isNetworkConnected() = DeviceUtils.isNetworkConnected(this)
