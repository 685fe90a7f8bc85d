/*
 * Empties an EditText by setting its text to an empty string.
 */
package app.ui.extensions

import android.widget.EditText

fun EditText.clearText() {
    this.setText("")
}
