/*
 * Shows one tour collection as a titled horizontal row of tour cards inside the outer start-screen
 * list. The outer holder's bind turns each StartScreenTour into a StartScreenTourItem and submits
 * the items to its TourListAdapter. That adapter builds a TourItemViewHolder for each card. Each
 * card loads its images with the shared LazyHeaders and reports clicks back through
 * TourClickListener. The collection title and the empty view are set by the outer holder.
 */
package app.startscreen.tours

import databinding.TourCollectionBinding
import databinding.TourItemBinding
import com.bumptech.glide.load.model.LazyHeaders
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
import app.ui.extensions.hide
import app.ui.extensions.loadImageIfUrl
import app.ui.extensions.loadImageWithListener
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.StartScreenTour

/**
 * The adapter is created per holder in onCreateViewHolder and kept for the holder's life, so each
 * rebind replaces that adapter's list.
 */
class TourCollectionViewHolder(private val binding: TourCollectionBinding, private val context: Context,
                               private val adapter: TourListAdapter,
                               private val lazyHeaders: LazyHeaders) : RecyclerView.ViewHolder(binding.root) {



    /**
     * Forwards the context, headers and click listener to every card holder it creates.
     */
    class TourListAdapter(private val context: Context,
                          private val lazyHeaders: LazyHeaders,
                          private val startScreenTourCollectionAdapterItemCallback: TourClickListener)
        : BaseListAdapter() {

        override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
            return TourItemViewHolder.create(parent, context, lazyHeaders, startScreenTourCollectionAdapterItemCallback)
        }

    }
    class TourItemViewHolder private constructor(
            private val binding: TourItemBinding,
            private val context: Context,
            private val lazyHeaders: LazyHeaders,
            private val itemCallback: TourClickListener) : ClickableViewHolder(binding.root) {

        /**
         * The cast assumes the inner adapter only holds StartScreenTourItem, which the outer bind
         * guarantees by mapping every tour before submitting.
         */
        override fun bind(rawModel: Any?, position: Int, itemCount: Int) {
            bindTour(rawModel as StartScreenTourItem?, position, itemCount)
        }

        fun bindTour(dataModel: StartScreenTourItem?, position: Int, itemCount: Int) {
            if (dataModel != null && dataModel.startScreenTour != null) {
                //We have a tour to show
                val tour = dataModel.startScreenTour
                val imageView = binding.imageView
                imageView.loadImageWithListener(tour.imageUrl, lazyHeaders)
                // The logo is reset to the placeholder before loading so a recycled card does not
                // start from the previous tour's logo.
                binding.tourLogo.setImageResource(R.drawable.tac_placeholder);
                binding.tourLogo.loadImageIfUrl(tour.logoUrl, lazyHeaders)
                val bookMark = binding.tourBookMark
                // The bookmark is hidden on every bind, whatever the tour.
                hide(bookMark)
                binding.title.text = tour.title
                // Both branches set visibility because holders are recycled; a null or blank
                // subtitle hides the view, otherwise it is made visible again.
                if (tour.subtitle.isNullOrBlank()) {
                    hide(binding.subtitle)
                } else {
                    binding.subtitle.visibility = View.VISIBLE
                    binding.subtitle.text = tour.subtitle
                }
                // The listener is replaced on each bind and captures this tour, so a recycled card
                // reports the tour it currently shows.
                binding.container.setOnClickListener { itemCallback.onTourClick(tour) }
            }
        }

        companion object {

            fun create(parent: ViewGroup,
                       context: Context,
                       lazyHeaders: LazyHeaders, startScreenTourCollectionAdapterItemCallback: TourClickListener): TourItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = TourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The label colour is set once at creation, so it stays white for every tour this
                // holder later shows.
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                return TourItemViewHolder(binding, context, lazyHeaders, startScreenTourCollectionAdapterItemCallback)
            }

        }
    }

    /**
     * The layout manager, snap helper and adapter are set on every bind, so a recycled holder is
     * fully configured again.
     */
    fun bind(dataModel: TourCollectionsAdapter.DataModel.TourCollectionSectionModel) {
        // The empty view is shown only when the collection has no tours; the list is still
        // submitted, so an empty list clears old cards.
        dataModel.collections.startScreenTours.let { list ->
            if (list.size > 0) {
                binding.emptyView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
            binding.recyclerView.attachStartSnapHelper()
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
            binding.title.text = dataModel.collections.title
            adapter.submitList(list.map { StartScreenTourItem(it) })
        }
    }

    /**
     * Implemented by the screen hosting the adapters; it receives the tour of the tapped card.
     */
    interface TourClickListener {
        fun onTourClick(tour: StartScreenTour)
    }
}
