package app.listener

import android.view.View

/**
 * Receives clicks on a list's rows, with the row's position.
 */
interface OnItemClickListener {
    fun onItemClick(v: View, position: Int)
}
