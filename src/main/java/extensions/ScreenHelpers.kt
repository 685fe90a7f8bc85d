/*
 * Wraps extension functions of app.ui.extensions as plain top-level functions that take the
 * activity or bottom sheet behavior as a parameter. Each one only forwards its arguments to the
 * aliased extension and returns that extension's result. The import aliases keep the wrappers' own
 * names free, so applyLightStatusBar here calls the extension rather than itself.
 */
package extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ui.extensions.applyLightStatusBar as applyLightStatusBarOf
import app.ui.extensions.applyStatusBarStyle as applyStatusBarStyleTo
import app.ui.extensions.checkOrRequestPermission as checkOrRequestPermissionOf
import app.ui.extensions.clearLightSystemBars as clearLightSystemBarsOf
import app.ui.extensions.collapseSheet as collapse
import app.ui.extensions.expandSheet as expand
import app.ui.extensions.getColorRes as colorOf
import app.ui.extensions.hideSheet as hideOf
import app.ui.extensions.isExpanded as expanded
import app.ui.extensions.setLightSystemBars as setLightSystemBarsOf
import app.ui.extensions.setupToolbar as setupToolbarOf
import app.ui.extensions.showToastResource as showToastResourceOf
import com.google.android.material.bottomsheet.BottomSheetBehavior

// The activity and bottom sheet helpers of app.ui.extensions, in the form that takes the activity
// or the sheet as its first argument (the Pro purchase and edit-profile screens call them so).

fun applyStatusBarStyle(activity: Activity, topView: View?) = activity.applyStatusBarStyleTo(topView)

fun applyLightStatusBar(activity: Activity) = activity.applyLightStatusBarOf()

fun clearLightSystemBars(activity: Activity) = activity.clearLightSystemBarsOf()

fun setLightSystemBars(activity: Activity) = activity.setLightSystemBarsOf()

fun getColorRes(activity: Activity, id: Int) = activity.colorOf(id)

/**
 * drawableResId may be null and is forwarded unchanged, together with the title.
 */
fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: String, drawableResId: Int?) =
    activity.setupToolbarOf(toolbar, title, drawableResId)

fun showToastResource(activity: Activity, message: Int) = activity.showToastResourceOf(message)

fun checkOrRequestPermission(activity: Activity, permission: String) = activity.checkOrRequestPermissionOf(permission)

/**
 * The sheet helpers accept a BottomSheetBehavior of any view type, so callers need not know what
 * the sheet holds.
 */
fun expandSheet(behavior: BottomSheetBehavior<*>) = behavior.expand()

fun collapseSheet(behavior: BottomSheetBehavior<*>) = behavior.collapse()

fun hideSheet(behavior: BottomSheetBehavior<*>) = behavior.hideOf()

fun isExpanded(behavior: BottomSheetBehavior<*>) = behavior.expanded()
