package app.ui.extensions

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

// The activity helpers of the account screens. ActivityExtensionsKt (still in src/unbuilt) holds
// the same functions; when that file comes into the build, these copies go.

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
