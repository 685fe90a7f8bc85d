/*
 * Extension functions that read or set a BottomSheetBehavior's state, comparing against or passing
 * raw integer state values.
 */
package app.ui.extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.isCollapsed() =
    this.state == 4

fun BottomSheetBehavior<*>.isExpanded() =
    this.state == 3

fun BottomSheetBehavior<*>.hideSheet() {
    this.setState(5)
}

fun BottomSheetBehavior<*>.expandSheet() {
    this.setState(3)
}

fun BottomSheetBehavior<*>.collapseSheet() {
    this.setState(4)
}
