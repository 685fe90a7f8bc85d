/*
 * Restyles a CheckBox in one of four looks: the button tint and text colour come from one shared
 * colour resource, and the background is replaced. Because each function overwrites all three
 * properties, they can be called in any order to switch styles; the plain style removes the
 * background entirely.
 */
package app.ui.extensions

import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.R
import androidx.appcompat.content.res.AppCompatResources

fun CheckBox.styleCheckBoxPlain() {
    buttonTintList =
        AppCompatResources.getColorStateList(
            context,
            R.color.background_secondary
        )
    setTextColor(
        ContextCompat.getColor(
            context,
            R.color.background_secondary
        )
    )
    // Null is set explicitly, so a checkbox switched from an outlined style back to plain loses
    // its outline.
    background = null
}

fun CheckBox.styleCheckBoxPrimary() {
    buttonTintList =
        AppCompatResources.getColorStateList(
            context,
            R.color.backgroundDark
        )
    setTextColor(
        ContextCompat.getColor(
            context,
            R.color.backgroundDark
        )
    )
    background =
        ContextCompat.getDrawable(
            context,
            R.drawable.outline_button_accent
        )
}

fun CheckBox.styleCheckBoxSecondary() {
    buttonTintList =
        AppCompatResources.getColorStateList(
            context,
            R.color.background
        )
    setTextColor(
        ContextCompat.getColor(
            context,
            R.color.background
        )
    )
    background =
        ContextCompat.getDrawable(
            context,
            R.drawable.outline_button_secondary
        )
}

fun CheckBox.styleCheckBoxAccent() {
    buttonTintList =
        AppCompatResources.getColorStateList(
            context,
            R.color.text_on_primary
        )
    setTextColor(
        ContextCompat.getColor(
            context,
            R.color.text_on_primary
        )
    )
    background =
        ContextCompat.getDrawable(
            context,
            R.drawable.outline_button_primary
        )
}
