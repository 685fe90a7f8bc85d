/*
 * Feeds the start screen's vertical list: a header row followed by one row per tour collection.
 * Before any data arrives it shows the header and one empty collection, so the empty view appears.
 * setTourCollections rebuilds the list with the header first and the collections sorted by title.
 * Each row's viewType picks between HeaderViewHolder and TourCollectionViewHolder, and the diff
 * callback matches rows by that type.
 */
package app.startscreen.tours

import databinding.HeaderBinding
import databinding.TourCollectionBinding
import com.bumptech.glide.load.model.LazyHeaders
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.model.StartScreenToursCollection
import java.util.Comparator

class TourCollectionsAdapter(private val context: Context,
                             private val lazyHeaders: LazyHeaders,
                             private val startScreenTourCollectionAdapterItemCallback: TourCollectionViewHolder.TourClickListener) :
        ListAdapter<TourCollectionsAdapter.DataModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * bind sets nothing, so the header shows its inflated layout as is.
     */
    class HeaderViewHolder(
            private val binding: HeaderBinding,
            private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

        }
    }

    /**
     * Initial placeholder list: header plus a collection with empty strings and no tours.
     */
    init {
        val itemList = ArrayList<DataModel>()
        itemList.add(DataModel.HeaderItem)
        itemList.add(DataModel.TourCollectionSectionModel(StartScreenToursCollection("", "", ArrayList())))
        updateList(itemList)
    }

    /**
     * lateinit has no initializer, so it does not overwrite the value the earlier init block
     * assigned.
     */
    private lateinit var mainList: ArrayList<DataModel>

    private fun updateList(itemList: ArrayList<DataModel>) {
        mainList = ArrayList()
        mainList.addAll(itemList)
        // A fresh copy is submitted each time; ListAdapter ignores a resubmitted identical list
        // instance, and later edits to mainList must not alter the list it diffs.
        super.submitList(mainList.toList())
    }

    /**
     * Sorts the caller's list in place by title, then puts the header first; titles "B", "A" give
     * header, A, B.
     */
    fun setTourCollections(tourCollectionList: ArrayList<StartScreenToursCollection>) {
        mainList = arrayListOf()
        mainList.add(DataModel.HeaderItem)
        // A list of zero or one collection is already in order, so sorting is skipped.
        if (tourCollectionList.size > 1) {
            tourCollectionList.sortWith(TitleComparator())
        }
        tourCollectionList.forEach { collection -> mainList.add(DataModel.TourCollectionSectionModel(collection)) }
        super.submitList(mainList.toList())
    }


    /**
     * Items shown in the tour collections list.
     */
    sealed class DataModel private constructor(
            val viewType: Int) {
        /**
         * [DataModel] for header
         */
        object HeaderItem : DataModel(VIEW_TYPE_HEADER)

        /**
         * [DataModel] for a tour collection section
         */
        data class TourCollectionSectionModel(val collections: StartScreenToursCollection) : DataModel(VIEW_TYPE_TOUR_COLLECTION)
    }

    /**
     * The type comes from the model, so each row's holder kind follows the model class.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind()
            }
            is TourCollectionViewHolder -> {
                // The cast holds because only TourCollectionSectionModel carries
                // VIEW_TYPE_TOUR_COLLECTION.
                holder.bind(getItem(position) as DataModel.TourCollectionSectionModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TOUR_COLLECTION -> {
                // Each new section holder gets its own inner adapter, sharing the click callback
                // with all others.
                val adapter = TourCollectionViewHolder.TourListAdapter(context = context, lazyHeaders = lazyHeaders, startScreenTourCollectionAdapterItemCallback = startScreenTourCollectionAdapterItemCallback)
                TourCollectionViewHolder(TourCollectionBinding.inflate(LayoutInflater.from(context), parent, false), context, adapter, lazyHeaders)
            }
            VIEW_TYPE_HEADER -> {
                HeaderViewHolder(HeaderBinding.inflate(LayoutInflater.from(context), parent, false), context)
            }
            else -> {
                // Any type besides the two constants is rejected.
                throw IllegalArgumentException("Invalid type")
            }
        }
    }


    class TitleComparator : Comparator<StartScreenToursCollection> {
        override fun compare(collection1: StartScreenToursCollection, collection2: StartScreenToursCollection): Int {
            // compareValues uses natural String order and treats null as smaller than any value.
            return compareValues(collection1.title, collection2.title)
        }

    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_TOUR_COLLECTION = 999

        /**
         * Items match by viewType only, so any section matches any other section. Old [header, A]
         * against new [header, B, C] binds B into A's row as a content change and inserts C.
         * areContentsTheSame uses data class equality, which compares the wrapped collections with
         * equals. HeaderItem is a single object, so it always equals itself.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DataModel>() {
            override fun areItemsTheSame(oldItem: DataModel, newItem: DataModel) =
                    oldItem.viewType == newItem.viewType

            override fun areContentsTheSame(oldItem: DataModel, newItem: DataModel) =
                    oldItem == newItem


        }


    }


}
