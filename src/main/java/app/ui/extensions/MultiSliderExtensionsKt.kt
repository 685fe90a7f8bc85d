/*
 * Sets a MultiSlider's bounds, and the values of its first two thumbs, index 0 then index 1.
 */
package app.ui.extensions

import io.apptik.widget.MultiSlider

fun MultiSlider.setRange(minRange: Int, maxRange: Int) {
    min = minRange
    max = maxRange
}

fun MultiSlider.setValues(min: Int, max: Int) {
    getThumb(0)
        .setValue(min)
    getThumb(1)
        .setValue(max)
}
