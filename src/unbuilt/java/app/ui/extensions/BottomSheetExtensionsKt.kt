package app.ui.extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Uses the same value that collapseSheet sets, so the two always agree.
 */
fun BottomSheetBehavior<*>.isCollapsed() =
    this.v0() == 4

/**
 * Uses the same value that expandSheet sets.
 */
fun BottomSheetBehavior<*>.isExpanded() =
    this.v0() == 3

fun BottomSheetBehavior<*>.hideSheet() {
    this.X0(5)
}

fun BottomSheetBehavior<*>.expandSheet() {
    this.X0(3)
}

fun BottomSheetBehavior<*>.collapseSheet() {
    this.X0(4)
}
