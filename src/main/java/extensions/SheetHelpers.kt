package extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// The bottom sheet and view helpers in the form the recording panels call them: the sheet or the
// view as the argument.

fun expandBottomSheet(behavior: BottomSheetBehavior<*>) {
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

fun collapseBottomSheet(behavior: BottomSheetBehavior<*>) {
    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
}

fun isSheetExpanded(behavior: BottomSheetBehavior<*>): Boolean = behavior.state == BottomSheetBehavior.STATE_EXPANDED

fun show(view: View) = UiViewUtils.show(view)

fun hide(view: View) = UiViewUtils.hide(view)
