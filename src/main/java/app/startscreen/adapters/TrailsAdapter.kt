/*
 * Drives the start screen's vertical list, which mixes trail sections with a single row of
 * activity-type buttons. Each update rebuilds mainList from scratch and submits an immutable copy
 * of it, so the differ compares against a snapshot that later edits to mainList cannot change. The
 * sealed DataModel carries the view type that getItemViewType returns and onCreateViewHolder
 * switches on. On creation the list holds two empty sections and the button row, and setTrails or
 * showActivityTypes later replace that content.
 */
package app.startscreen.adapters

import databinding.ActivityTypeBinding
import databinding.TourCollectionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.ixmero.kompass.model.StartScreenTrail
class TrailsAdapter(
    private val context: Context, private val activityTypeButtonsCallBack: TrailsAdapterListener
) : ListAdapter<TrailsAdapter.DataModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private lateinit var mainList: ArrayList<DataModel>

    init {
        val list: ArrayList<DataModel> = arrayListOf()
        // Both sections have empty tour lists, so each shows its placeholder until setTrails
        // replaces them.
        list.add(DataModel.TrailsSectionModel(StartScreenTrail("","", arrayListOf()
        )))
        list.add(DataModel.TrailsSectionModel(StartScreenTrail("","", arrayListOf()
        )))
        list.add(DataModel.ActivityTypeItem)
        submitTrails(list)
    }

    private fun submitTrails(list: ArrayList<DataModel>) {
        mainList = arrayListOf<DataModel>()
        mainList.addAll(list)
        submitList(mainList.toList())
    }

    /**
     * Drops all sections and leaves the button row as the only item.
     */
    fun showActivityTypes() {
        mainList = arrayListOf<DataModel>()
        mainList.add(DataModel.ActivityTypeItem)
        submitList(mainList.toList())
    }

    fun setTrails(trailsList: ArrayList<StartScreenTrail>) {
        mainList = arrayListOf<DataModel>()
        // With more than two trails, the button row goes after the second section; for example,
        // five trails give sections 0 and 1, then the buttons, then sections 2 to 4. With two or
        // fewer trails the buttons come last, and an empty list leaves only the buttons.
        if (trailsList.size > 2) {
            for (i in 0..1) {
                mainList.add(DataModel.TrailsSectionModel(trailsList[i]))
            }
            mainList.add(DataModel.ActivityTypeItem)
            for (i in 2 until trailsList.size) {
                mainList.add(DataModel.TrailsSectionModel(trailsList[i]))
            }
        } else {
            for (i in trailsList) {
                mainList.add(DataModel.TrailsSectionModel(i))
            }
            mainList.add(DataModel.ActivityTypeItem)
        }
        submitList(mainList.toList())
    }

    /**
     * Reads from currentList, the list the differ last applied, so the type matches the item that
     * will be bound at this position.
     */
    override fun getItemViewType(position: Int) = currentList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the view type of the item at this position, so the cast to
        // TrailsSectionModel matches it.
        when (holder) {
            is TrailsSectionViewHolder -> holder.bind(getItem(position) as DataModel.TrailsSectionModel)

            is ActivityTypeViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 999: trails section, 1: activity type buttons
        return when (viewType) {
            999 -> {
                val binding = TourCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                // Each section holder gets its own child adapter for its horizontal row of tours.
                TrailsSectionViewHolder(binding, context, TrailsSectionViewHolder.ToursChildAdapter(context))
            }
            1 -> {
                val binding = ActivityTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                ActivityTypeViewHolder(binding, activityTypeButtonsCallBack)
            }
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * viewType doubles as the RecyclerView view type, so these values must match the cases in
     * onCreateViewHolder.
     */
    sealed class DataModel(val viewType: Int) {
        data class TrailsSectionModel(val trail: StartScreenTrail) : DataModel(999)

        object ActivityTypeItem : DataModel(1)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataModel>() {
            override fun areContentsTheSame(oldItem: DataModel, newItem: DataModel) = oldItem == newItem

            // Items count as the same by view type alone, so any section matches any other
            // section. When trails replace the empty sections, the differ updates them in place
            // instead of inserting and removing them. ActivityTypeItem is a single object, so it
            // always matches and compares equal to itself.
            override fun areItemsTheSame(oldItem: DataModel, newItem: DataModel) = oldItem.viewType == newItem.viewType
        }

    }
}
