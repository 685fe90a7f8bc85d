/*
 * Shows each found tour as one list row with title, subtitle, distance, duration and a downloaded
 * marker. createHolder builds one holder per row binding, and bind fills that binding from the
 * model it is handed.
 */
package navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.help.cards.BaseCategoryAdapter
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.SearchTourItemBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.MainTourDetailsModel

/**
 * The found tours, one row each.
 */
class SearchResultsAdapter : BaseCategoryAdapter() {

    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        // The row is inflated with attachToParent false because the list attaches it itself;
        // parent only supplies the layout params.
        return SearchTourViewHolder(SearchTourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class SearchTourViewHolder(private val binding: SearchTourItemBinding) : ClickableViewHolder(binding.root) {

        override fun bind(model: Any, position: Int, itemCount: Int) {
            // A model of any other type throws ClassCastException.
            val tour = model as MainTourDetailsModel
            val context = binding.root.context
            binding.tourTitle.text = tour.title
            binding.tourSubtitle.text = tour.subtitle
            // The backend gives the distance in metres.
            binding.tourDistance.text = context.getString(R.string.search_tour_distance, (tour.distance ?: 0.0) / 1000)
            binding.tourDuration.text = tour.duration ?: ""
            // Both branches are needed because holders are reused, so a row must not keep a
            // previous tour's marker.
            if (tour.isTourDownloaded) binding.tourDownloaded.show() else binding.tourDownloaded.hide()
        }
    }
}
