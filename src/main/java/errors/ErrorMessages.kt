package errors

import android.content.Context
import eu.ixmero.kompass.R

/**
 * The text shown for an error: its message, or a general one when it has none.
 */
object ErrorMessages {

    @JvmStatic
    fun from(context: Context?, e: Throwable): String {
        val message = e.message
        if (!message.isNullOrEmpty()) {
            return message
        }
        return context?.getString(R.string.network_error) ?: ""
    }
}
