package app.decoration

import android.graphics.drawable.Drawable
import ui.list.DividerDecoration

/**
 * The divider the map's search draws under its result rows.
 */
class LineDividerDecoration(divider: Drawable?) : DividerDecoration(divider)
