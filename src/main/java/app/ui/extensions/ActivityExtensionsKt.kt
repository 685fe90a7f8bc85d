/*
 * Activity, AppCompatActivity and Context extension functions for system-bar appearance and window
 * insets, the soft keyboard, permissions, toasts and snackbars, clickable links, receiver
 * registration, the in-app review flow, the clipboard and toolbar setup. Several functions are
 * gated by a DeviceUtils check or an SDK level and do nothing when the check fails. Inset handling
 * installs a listener on a given view, and one of three private helpers turns each dispatched
 * inset set into that view's padding. The review flow runs in two asynchronous steps:
 * requestInAppReview asks for review info, and onReviewFlowReady launches the flow only if that
 * request succeeded, then logs when it completes.
 */
package app.ui.extensions

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.R
import app.logging.Logger
import app.map.ui.InputDialog
import util.Navigator as AppNavigator
import app.util.BuildInfo
import app.util.DeviceUtils
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar

/**
 * Clears the light appearance so bar icons are drawn light, but only when
 * DeviceUtils.supportsRouting() is true; on API 30+ both status and navigation bars are reset.
 */
fun Activity.clearLightSystemBars() {
    if (DeviceUtils.supportsRouting()) {
        // insetsController exists only from API 30; older versions go through the WindowInsetsControllerCompat wrapper on
        // the decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            // setSystemBarsAppearance(value, mask) changes only the bits in the mask, so passing 0
            // clears the light flag and leaves the other appearance bits as they were.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            // Below API 30 only the status bar is reset; the navigation bar keeps its current
            // appearance.
            window?.let {
                WindowInsetsControllerCompat(
                    it,
                    it.decorView
                )
            }?.isAppearanceLightStatusBars = false
        }
    }
}

/**
 * Pads all four sides by the combined system-bar and display-cutout insets, overwriting any
 * padding the view already had, even on sides where the inset is zero.
 */
private fun applySystemBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBars =
        insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
    view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
    // Returns WindowInsetsCompat.CONSUMED rather than the incoming insets, unlike the two listeners below.
    return WindowInsetsCompat.CONSUMED
}

// Bottom padding follows the IME while it is visible, otherwise the navigation bar
private fun applyInsetsPadding(view: View, listenerView: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
    val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

    val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
    val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
    // Worked example: keyboard open with imeInset.bottom 800 gives bottom padding 800; keyboard
    // closed gives the navigation bar height, e.g. 48. Left and right padding are forced to 0
    // either way.
    val endPadding =
        if (!isImeVisible) {
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        } else {
            imeInset.bottom
        }

    view.setPadding(0, statusBarInsets.top, 0, endPadding)
    // The insets are returned unchanged, so they keep propagating to child views.
    return insets
}

/**
 * Pads only the top by the status bar height and zeroes the other three sides.
 */
private fun applyTopPadding(view: View, listenerView: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
    val topBarOffset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    view.setPadding(0, topBarOffset, 0, 0)
    return insets
}

/**
 * Nothing happens when no view has focus, because the window token comes from the focused view.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * Reports the device-wide location setting through LocationManagerCompat; it does not check this
 * app's permission.
 */
fun Activity.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return androidx.core.location.LocationManagerCompat.isLocationEnabled(locationManager)
}

/**
 * Only the fine permission counts; a coarse-only grant returns false.
 */
fun Context.hasFineLocationPermission() =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED

/**
 * callingActivity is non-null only when this activity was started for a result.
 */
fun Activity.hasCallingActivity() =
    callingActivity != null

/**
 * Applies applyLightStatusBar first; then, if a view is given, its top padding follows the status
 * bar height on each inset dispatch. The new listener replaces any earlier one on that view.
 */
fun Activity.applyStatusBarStyle(topBinding: View?) {
    applyLightStatusBar()
    if (topBinding != null) {
        ViewCompat.setOnApplyWindowInsetsListener(topBinding, { v, insets ->
            applyTopPadding(topBinding, v, insets)
        })
    }
}

/**
 * Only the first occurrence of word is made clickable, matched case-sensitively; if word is absent
 * the spannable is left unchanged. E.g. "Read terms" with word "terms" gives index 5, so the span
 * covers 5 to 10.
 */
fun Activity.linkifyWord(spannable: SpannableString, word: String, url: String) {
    val spanText = spannable.toString()
    val wordIndex = spanText.indexOf(word)

    if (wordIndex != -1) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppNavigator.openUrl(this@linkifyWord, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn white and underlined, whatever the colour of the surrounding
                // text.
                ds.color = Color.WHITE
                ds.isUnderlineText = true
            }
        }, wordIndex, wordIndex + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * From API 33 the receiver is registered as not exported to other apps; earlier versions use the
 * overload without that flag.
 */
fun Activity.registerReceiverCompat(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(
            broadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}

// Rating flow

fun Activity.requestInAppReview() {
    // Non-release builds show a debug toast, but the review request itself runs in every build.
    if (!BuildInfo.isRelease()) {
        Toast.makeText(
            this,
            "Show rating flow",
            Toast.LENGTH_SHORT
        ).show()
    }

    val manager = com.google.android.play.core.review.ReviewManagerFactory.create(this)

    // The request is asynchronous; onReviewFlowReady receives the task on completion, whether it
    // succeeded or failed.
    manager.requestReviewFlow().addOnCompleteListener { task ->
        onReviewFlowReady(
            reviewManager = manager,
            activity = this,
            task = task
        )
    }
}

/**
 * message is a string resource id, resolved here before the toast is shown.
 */
fun Activity.showToastResource(message: Int) {
    Toast.makeText(
        this,
        resources.getString(message),
        Toast.LENGTH_LONG
    ).show()
}

// Permissions

fun Activity.checkOrRequestPermission(permission: String): Boolean {
    val granted = (
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        )
    // If not granted, the system request starts with request code 124 and false is returned at
    // once; the user's answer arrives later in onRequestPermissionsResult.
    if (granted.not()) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(permission),
            124
        )
        return false
    }
    return true
}

fun Activity.applyLightStatusBar() {
    // When DeviceUtils.supportsOfflineMaps() is false, neither the colour nor the visibility flags
    // are touched.
    if (!DeviceUtils.supportsOfflineMaps()) return

    window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    // Assignment replaces every systemUiVisibility flag set earlier; the light status bar flag is
    // included so icons stay dark on the white bar.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun Activity.copyToClipboard(label: String, message: String) {
    val clipboard =
        getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, message)
    clipboard.setPrimaryClip(clip)
}

fun Activity.showToast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * The anonymous subclass has no overrides, so the dialog behaves as InputDialog does with these
 * fixed arguments.
 */
fun Activity.showDialog() {
    val dialog =
        object : InputDialog(
            this,
            R.string.title_set_your_reminder,
            R.string.desc_set_your_reminder,
            R.string.hint_confirm_text,
            0,
            false
        ) {
        }
    dialog.show()
}

fun Activity.getColorRes(id: Int) =
    ContextCompat.getColor(this, id)

fun Activity.getDrawableRes(id: Int) =
    ContextCompat.getDrawable(this, id)

/**
 * Mirrors clearLightSystemBars with the same gate: sets light appearance, so icons are drawn dark,
 * on both bars from API 30 and on the status bar only below that.
 */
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
            window?.let {
                WindowInsetsControllerCompat(
                    it,
                    it.decorView
                )
            }?.isAppearanceLightStatusBars = true
        }
    }
}

/**
 * The colour is gated on supportsOfflineMaps, while setLightSystemBars checks supportsRouting
 * separately, so the colour can change without the appearance changing.
 */
fun Activity.applyLightStatusBarColor() {
    if (!DeviceUtils.supportsOfflineMaps()) return
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)
    setLightSystemBars()
}

private fun onReviewFlowReady(
    reviewManager: com.google.android.play.core.review.ReviewManager,
    activity: Activity,
    task: Task<com.google.android.play.core.review.ReviewInfo>
) {
    // A failed request is dropped: no flow is launched and nothing is logged.
    if (task.isSuccessful) {
        val reviewInfo = task.result
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
        // The completion task is not inspected, so the same log line is written on success and on
        // failure.
        flow.addOnCompleteListener { completedTask ->
            onReviewFlowComplete(completedTask)
        }
    }
}

private fun onReviewFlowComplete(task: Task<Void>) {
    Logger.log("Rating flow complete.")
}

/**
 * FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars; the listener then pads the
 * view top and bottom so its content stays clear of them.
 */
fun Activity.enableEdgeToEdge(topBinding: View?) {
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )

    if (topBinding != null) {
        ViewCompat.setOnApplyWindowInsetsListener(topBinding) { v, insets ->
            applyInsetsPadding(topBinding, v, insets)
        }
    }
}

fun Activity.setupEdgeToEdgeInsets(topBinding: View) {
    // Only from API 35; on earlier versions the view's padding is left alone.
    if (Build.VERSION.SDK_INT >= 35) {
        ViewCompat.setOnApplyWindowInsetsListener(topBinding) { v, insets ->
            applySystemBarPadding(v, insets)
        }
    }
}

fun Activity.showKeyboard() {
    // The outer check only ensures a window exists; the keyboard is requested for the focused
    // view, and nothing happens without focus.
    window?.decorView?.rootView?.let {
        currentFocus?.let {
            val inputMethodManager =
                getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(it, 0)
        }
    }
}

// Snackbars

fun Activity.showSnackbar(error: String, snackbarTextColorResId: Int?) {
    // The snackbar is anchored to the decor root view; if the activity has no window, nothing is
    // shown.
    window?.decorView?.rootView?.let {
        Snackbar
            .make(
                it,
                error,
                Snackbar.LENGTH_SHORT
            ).also { snackbar ->
                snackbarTextColorResId?.let { textColor ->
                    snackbar.setTextColor(ContextCompat.getColor(this, textColor))
                }

                snackbar.view.setBackgroundResource(R.drawable.rounded_button_accent)

                // The tint is applied after the rounded drawable is set, so it colours that
                // drawable.
                snackbar.setBackgroundTint(
                    ContextCompat.getColor(this, R.color.colorAccent)
                )

                snackbar.view.findViewById<View>(R.id.snackbar_text)
                    ?.apply {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }

                val layout = snackbar.view
                val params = layout
                    .layoutParams as FrameLayout.LayoutParams
                // The bottom margin grows by dimen_16dp on top of whatever margin the snackbar
                // already had.
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin + resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
                )

                // Reassigning layoutParams is what applies the changed margin.
                layout.layoutParams = params
            }.show()
    }
}

fun AppCompatActivity.setCloseIcon() {
    supportActionBar?.setHomeAsUpIndicator(
        R.drawable.ic_close_white_24dp
    )
}

fun AppCompatActivity.showBackButton() {
    supportActionBar?.setHomeAsUpIndicator(
        R.drawable.ic_arrow_back_24dp
    )
}

fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    title: String,
    drawableResId: Int?
) {
    // This must run before the supportActionBar calls below, which act on the newly set toolbar.
    setSupportActionBar(toolbar)

    // An empty title hides the title instead of showing a blank one; a null drawableResId leaves
    // the up-button settings untouched.
    if (title.isNotEmpty()) {
        supportActionBar?.setTitle(title)
    } else {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
    drawableResId?.let {
        supportActionBar?.setHomeAsUpIndicator(it)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }
}
