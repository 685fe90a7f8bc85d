package app.decoration

import android.graphics.drawable.Drawable

/**
 * The divider the map's search makes for its result rows. The search adds it to no list, so it
 * keeps and draws nothing.
 */
class LineDividerDecoration(divider: Drawable?)
