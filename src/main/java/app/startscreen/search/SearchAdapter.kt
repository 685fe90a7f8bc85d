/*
 * The section is shown by setResult, which stores the term and places and resets the selection.
 * Position 0 is always the head row, and position n shows places[n-1]. clear empties the place
 * rows but keeps the head row while the section is visible, while hide makes the item count 0. The
 * head row's close button calls hideSearch, and a tapped place is remembered and reported to the
 * listener.
 */
package app.startscreen.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import databinding.SearchHeaderBinding
import databinding.SearchResultBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * The places found for a search term: a head row with the term and one row per place. Hidden
 * until a result is set; tapping a place selects it and reports its coordinates.
 */
class SearchAdapter(
    private val context: Context,
    private val listener: SearchAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var term = ""
    private var places: List<SearchLocationResult.LocationResult> = emptyList()
    private var selectedResult: SearchLocationResult.LocationResult? = null
    private var visible = false

    fun setResult(result: SearchLocationResult, term: String) {
        this.term = term
        // A result without features leaves the visible section with just the head row.
        places = result.features ?: emptyList()
        // A new result drops the earlier selection, so getSelectedResult returns null until a
        // place is tapped again.
        selectedResult = null
        visible = true
        notifyDataSetChanged()
    }

    fun getSelectedResult(): SearchLocationResult.LocationResult? = selectedResult

    /** Removes the places, keeping the section's visibility. */
    fun clear() {
        places = emptyList()
        selectedResult = null
        notifyDataSetChanged()
    }

    fun hide() {
        visible = false
        // visible is set first, so the single refresh from clear already sees an item count of 0.
        clear()
    }

    /**
     * For example, 3 places give 4 rows when visible, and a hidden section has 0 rows.
     */
    override fun getItemCount() = if (visible) places.size + 1 else 0

    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_PLACE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(SearchHeaderBinding.inflate(inflater, parent, false))
        } else {
            PlaceViewHolder(SearchResultBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.binding.termText.text = context.getString(R.string.start_screen_search_results, term)
                holder.binding.closeButton.setOnClickListener { listener.hideSearch() }
            }
            is PlaceViewHolder -> {
                // The head row takes position 0, so position 1 maps to places[0].
                val place = places[position - 1]
                // A place without properties or a name shows an empty label and reports an empty
                // destination.
                val name = place.properties?.name ?: ""
                holder.binding.root.text = name
                holder.binding.root.setOnClickListener {
                    // The selection stays until setResult, clear or hide replaces it.
                    selectedResult = place
                    listener.onCoordinatesSelected(LatLng(place.geometry.latitude, place.geometry.longitude), name)
                }
            }
        }
    }

    class HeaderViewHolder(val binding: SearchHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class PlaceViewHolder(val binding: SearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PLACE = 1
    }
}
