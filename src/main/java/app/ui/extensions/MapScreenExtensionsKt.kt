package app.ui.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.content.ContextCompat
import app.util.DeviceUtils
import com.google.android.material.snackbar.Snackbar
import eu.ixmero.kompass.R

// The activity helpers of the map and profile screens. ActivityExtensionsKt (still in
// src/unbuilt) holds the same functions; when that file comes into the build, these copies go.

fun Activity.hideKeyboard() {
    // With no focused view there is no window token, so nothing is hidden.
    currentFocus?.let {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.showToastResource(message: Int) {
    Toast.makeText(
        this,
        resources.getString(message),
        Toast.LENGTH_LONG
    ).show()
}

fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Activity.applyLightStatusBar() {
    // Does nothing unless DeviceUtils.supportsOfflineMaps() is true.
    if (!DeviceUtils.supportsOfflineMaps()) return

    window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    // Assignment replaces every systemUiVisibility flag set earlier, including any light status
    // bar flag.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun Activity.copyToClipboard(label: String, message: String) {
    val clipboard =
        getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, message)
    clipboard.setPrimaryClip(clip)
}

fun Activity.setLightSystemBars() {
    if (DeviceUtils.supportsRouting()) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}

fun Activity.showKeyboard() {
    window?.decorView?.rootView?.let {
        // Does nothing when no view has focus.
        currentFocus?.let {
            val inputMethodManager =
                getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(it, 0)
        }
    }
}

fun Activity.showSnackbar(error: String, snackbarTextColorResId: Int?) {
    // The snackbar is anchored to the root view, so it shows above the whole activity.
    window?.decorView?.rootView?.let {
        val snackbar = Snackbar.make(it, error, Snackbar.LENGTH_SHORT)
        snackbarTextColorResId?.let { textColor ->
            snackbar.setTextColor(ContextCompat.getColor(this, textColor))
        }
        snackbar.show()
    }
}

fun Activity.clearLightSystemBars() {
    if (DeviceUtils.supportsRouting()) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
        }
    }
}

/**
 * The bar style is applied first; the view's top padding then follows the status bar's inset.
 */
fun Activity.applyStatusBarStyle(topBinding: View?) {
    applyLightStatusBar()
    if (topBinding != null) {
        ViewCompat.setOnApplyWindowInsetsListener(topBinding) { view, insets ->
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }
    }
}

fun Activity.getColorRes(id: Int) =
    ContextCompat.getColor(this, id)

/**
 * An empty title shows none; a drawable makes the toolbar's up button with that icon.
 */
fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: String, drawableResId: Int?) {
    setSupportActionBar(toolbar)
    if (title.isNotEmpty()) {
        supportActionBar?.title = title
    } else {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
    drawableResId?.let {
        supportActionBar?.setHomeAsUpIndicator(it)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }
}

/**
 * The light status bar of a plain screen (dark icons on a light bar).
 */
fun applyLightStatusBarColor(activity: Activity) {
    activity.applyLightStatusBar()
}
