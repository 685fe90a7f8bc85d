package app.config

import android.content.res.Resources

/**
 * True on devices whose smallest screen side is at least 600 dp.
 */
fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
