package extensions

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.ui.extensions.applyLightStatusBar
import eu.ixmero.kompass.R
import io.apptik.widget.MultiSlider

// View, check box and slider helpers of the tour filter screen.

/** A light status bar with dark icons. */
fun Activity.applyLightStatusBarColor() = applyLightStatusBar()

fun Activity.getDrawableRes(id: Int) = ContextCompat.getDrawable(this, id)

/** Whether the screen was started for a result. */
fun Activity.hasCallingActivity(): Boolean = callingActivity != null

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.isHidden(): Boolean = visibility != View.VISIBLE

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the slider's range; thumbs outside it move to its ends. */
fun MultiSlider.setRange(min: Int, max: Int) {
    this.min = min
    this.max = max
}

/** Moves the lower and the upper thumb. */
fun MultiSlider.setValues(lower: Int, upper: Int) {
    getThumb(0).setValue(lower)
    getThumb(1).setValue(upper)
}

// The difficulty boxes: each level has its colour when checked (easy, medium, hard), grey when not.

fun CheckBox.styleCheckBoxPrimary() = setTextColor(ContextCompat.getColor(context, R.color.difficulty_easy))

fun CheckBox.styleCheckBoxAccent() = setTextColor(ContextCompat.getColor(context, R.color.difficulty_medium))

fun CheckBox.styleCheckBoxSecondary() = setTextColor(ContextCompat.getColor(context, R.color.difficulty_hard))

fun CheckBox.styleCheckBoxPlain() = setTextColor(ContextCompat.getColor(context, R.color.text_primary))
