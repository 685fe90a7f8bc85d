/*
 * Renders one trail section as a title above a horizontal, start-snapping row of tour cards, and
 * also renders each card. bind turns the section's tours into TrailTourItem models and submits
 * them to the ToursChildAdapter given at construction, whose createHolder builds a TourViewHolder
 * for each card. Each card fills its texts, its difficulty icon and color, and its activity icon
 * through FormatUtils, and a tap opens that tour's detail through Navigator.
 */
package app.startscreen.adapters

import databinding.TourCardBinding
import databinding.TourCollectionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickableViewHolder
import app.help.cards.BaseListAdapter
import app.ui.extensions.attachStartSnapHelper
import app.ui.extensions.loadImageWithFallback
import util.Navigator
import app.util.FormatUtils
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.StartScreenTrailTour

class TrailsSectionViewHolder(
    private val binding: TourCollectionBinding,
    private val context: Context,
    private val toursChildAdapter: ToursChildAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataModel: TrailsAdapter.DataModel.TrailsSectionModel) {
        bindTrails(dataModel)
    }

    private fun bindTrails(dataModel: TrailsAdapter.DataModel.TrailsSectionModel) {
        val tours = dataModel.trail.trailTours
        // Hides the placeholder for a non-empty tour list; an empty list shows it.
        if (tours.size > 0) {
            binding.placeholder.visibility = View.GONE
        } else {
            binding.placeholder.visibility = View.VISIBLE
        }
        // This setup repeats on every bind of a recycled holder, and assigning a new layout
        // manager replaces the previous one.
        binding.recyclerView.attachStartSnapHelper()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = toursChildAdapter

        binding.titleTextView.text = dataModel.trail.title

        val items = ArrayList<TrailTourItem>()
        for (trailTour in tours) {
            items.add(TrailTourItem(trailTour))
        }
        // Tours map one-to-one to items in their original order; an empty tour list submits an
        // empty list.
        toursChildAdapter.submitList(items.toList())
    }

    /**
     * Ignores viewType, so every row this adapter creates is a tour card built with the shared
     * context.
     */
    class ToursChildAdapter(private val context: Context
    ) : BaseListAdapter() {

        override fun createHolder(parent: ViewGroup, viewType: Int) =
            TourViewHolder.create(parent, context)

    }

    /**
     * The constructor is private, so instances come only from create, which inflates the card
     * layout.
     */
    class TourViewHolder private constructor(
        private val binding: TourCardBinding,
        private val context: Context
    ) : ClickableViewHolder(binding.root) {

        /**
         * An item of another type throws ClassCastException at this cast, while null passes
         * through and bindTour ignores it.
         */
        override fun bind(item: Any?, position: Int, momentIndex: Int) {
            bindTour(item as TrailTourItem?, position, momentIndex)
        }

        fun bindTour(item: TrailTourItem?, position: Int, momentIndex: Int) {
            if (item == null)
                return
            // Reading this property throws if the item was built with the no-argument constructor
            // and never assigned.
            val trailTour = item.startScreenTrailTour
            trailTour?.let { tour ->
                binding.imageView.loadImageWithFallback(
                    tour.image,
                    R.drawable.ic_image_fallback
                )
                binding.titleTextView.text = tour.title
                binding.durationTextView.text = tour.duration

                binding.distanceTextView.text =
                    FormatUtils.formatDistance(tour.distance.toFloat(), context)
                // Difficulty drives the text, the icon and the text color below, so all three stay
                // consistent for a given tour.
                binding.difficultyTextView.text =
                    FormatUtils.formatDifficulty(context, tour.difficulty)
                setActivityIcon(item.startScreenTrailTour.activityType)

                binding.difficultyTextView.setCompoundDrawablesWithIntrinsicBounds(
                    FormatUtils.difficultyIconRes(tour.difficulty), 0, 0, 0
                )
                binding.difficultyTextView.setTextColor(
                    ContextCompat.getColor(context, FormatUtils.difficultyColorRes(tour.difficulty))
                )

                // The listener captures this tour; rebinding a recycled card replaces the
                // listener, so a tap opens the tour now shown.
                binding.container.setOnClickListener {
                    Navigator.openTourDetail(context, tour.toTourFromCollectionModel())
                }
            }
        }

        /**
         * Takes both the icon and its background from the same activity type string.
         */
        private fun setActivityIcon(activityType: String) {
            binding.activityTypeImageView.setImageDrawable(
                ContextCompat.getDrawable(context, FormatUtils.activityIconRes(activityType))
            )
            binding.activityTypeImageView.setBackgroundResource(FormatUtils.activityBackgroundRes(activityType))
        }

        companion object {
            /**
             * Inflates against parent without attaching to it, because the RecyclerView adds the
             * card itself.
             */
            fun create(parent: ViewGroup, context: Context): TourViewHolder {
                val binding = TourCardBinding.inflate(
                    LayoutInflater.from(context), parent,
                    false
                )
                return TourViewHolder(binding, context)
            }
        }
    }

}
