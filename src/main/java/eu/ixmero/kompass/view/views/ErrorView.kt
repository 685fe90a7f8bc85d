package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import eu.ixmero.kompass.R

/**
 * A line that tells the map's content could not be loaded.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    init {
        setText(R.string.network_error)
        visibility = View.GONE
    }

    fun showError() {
        visibility = View.VISIBLE
    }

    fun hideError() {
        visibility = View.GONE
    }
}
