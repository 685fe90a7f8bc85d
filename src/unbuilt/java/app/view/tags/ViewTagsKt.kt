/*
 * Attaches one lazily created holder per view under a shared tag key and releases the holders
 * across a view's descendants or a group's children. It also stores a boolean flag under a
 * separate tag key.
 */
package app.view.tags

import K.ViewDescendants
import K.ViewGroupChildren
import android.view.View
import android.view.ViewGroup

/**
 * Reuses an existing holder so later calls on the same view get the same instance.
 */
private fun getTagHolder(view: View): ViewTagHolder {
    val existingHolder = view.getTag(holderTagKey) as ViewTagHolder?
    return if (existingHolder != null) {
        existingHolder
    } else {
        val newHolder = ViewTagHolder()
        view.setTag(holderTagKey, newHolder)
        newHolder
    }
}

private val holderTagKey = ViewTagKeys.holderTag

fun View.cancelAll() {
    // Views without a holder get a new one attached before release.
    ViewDescendants.of(this).forEach { getTagHolder(it).release() }
}

fun ViewGroup.cancelAllInGroup() {
    ViewGroupChildren.of(this).forEach { getTagHolder(it).release() }
}

private val flagTagKey = ViewTagKeys.flagTag

fun View.setFlag(value: Boolean) {
    this.setTag(flagTagKey, value)
}
