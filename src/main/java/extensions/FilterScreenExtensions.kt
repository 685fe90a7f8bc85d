package extensions

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import app.ui.extensions.applyLightStatusBarColor as applyLightStatusBarColorOf
import app.ui.extensions.getDrawableRes as drawableOf
import app.ui.extensions.hasCallingActivity as hasCallingActivityOf
import app.ui.extensions.setRange as setRangeOf
import app.ui.extensions.setValues as setValuesOf
import app.ui.extensions.styleCheckBoxAccent as styleAccent
import app.ui.extensions.styleCheckBoxPlain as stylePlain
import app.ui.extensions.styleCheckBoxPrimary as stylePrimary
import app.ui.extensions.styleCheckBoxSecondary as styleSecondary
import io.apptik.widget.MultiSlider

// View, check box and slider helpers of the tour filter screen; those that app.ui.extensions has
// are its own.

fun Activity.applyLightStatusBarColor() = applyLightStatusBarColorOf()

fun Activity.getDrawableRes(id: Int) = drawableOf(id)

/** Whether the screen was started for a result. */
fun Activity.hasCallingActivity(): Boolean = hasCallingActivityOf()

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

fun MultiSlider.setRange(min: Int, max: Int) = setRangeOf(min, max)

fun MultiSlider.setValues(lower: Int, upper: Int) = setValuesOf(lower, upper)

// The difficulty boxes: each level has its colour and outline when checked (easy, medium, hard),
// grey when not.

fun CheckBox.styleCheckBoxPrimary() = stylePrimary()

fun CheckBox.styleCheckBoxAccent() = styleAccent()

fun CheckBox.styleCheckBoxSecondary() = styleSecondary()

fun CheckBox.styleCheckBoxPlain() = stylePlain()
