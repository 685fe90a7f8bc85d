/*
 * Inflates the maps_header layout into a RecyclerView view holder; a shared factory on the
 * holder's companion, exposed to Java as a static field, creates these holders.
 */
package ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.R

/**
 * Makes the row that stands in an empty list of maps.
 */
class MapsHeaderFactory {

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    fun create(parent: ViewGroup): MapsHeaderHolder =
        MapsHeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.maps_header, parent, false))

    class MapsHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmField
            val factory = MapsHeaderFactory()
        }
    }
}
