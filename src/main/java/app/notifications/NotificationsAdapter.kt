/*
 * Feeds a RecyclerView with a single notifications section: the adapter holds one DataModel item
 * of view type 0 that wraps a list of SystemNotification, and NotificationsViewHolder renders it.
 * The init block submits that section with an empty list, so the row exists before any data
 * arrives. setNotifications later swaps the wrapped list at index 0 and resubmits a copy. DiffUtil
 * treats the old and new section as the same item, so an update rebinds the existing row instead
 * of inserting a new one.
 */
package app.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.NotificationsBinding
import eu.ixmero.kompass.model.SystemNotification

class NotificationsAdapter(private val context: Context) :
    ListAdapter<NotificationsAdapter.DataModel, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Backing list that holds exactly one section once init has run; setNotifications only ever
     * replaces index 0.
     */
    private lateinit var mainList: ArrayList<DataModel>

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataModel>() {
            override fun areItemsTheSame(
                oldItem: DataModel,
                newItem: DataModel
            ): Boolean {
                // Items match by view type alone, and only type 0 exists, so the old and new
                // section always count as the same item and only their contents are compared.
                return oldItem.viewType== newItem.viewType
            }

            override fun areContentsTheSame(
                oldItem: DataModel,
                newItem: DataModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        val staticList: ArrayList<DataModel> = ArrayList()
        staticList.add(DataModel.NotificationsSectionsModel(ArrayList<SystemNotification>()))
        submitMainList(staticList)
    }

    private fun submitMainList(staticList: ArrayList<DataModel>) {
        mainList = ArrayList()
        mainList.addAll(staticList)
        // A copy is submitted because ListAdapter ignores a list that is the same instance as its
        // current one, and mainList is later changed in place.
        submitList(mainList.toList())
    }

    fun setNotifications(data: ArrayList<SystemNotification>) {
        // Relies on init having placed the section at index 0; the wrapped list is the caller's
        // own ArrayList instance.
        mainList[0] = DataModel.NotificationsSectionsModel(data)
        submitList(mainList.toList())
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationsViewHolder) {
            holder.bind(getItem(position) as DataModel.NotificationsSectionsModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only view type 0 is known and is inflated with the parent's context; any other type
            // throws IllegalArgumentException.
            0 -> NotificationsViewHolder(
                NotificationsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), context
            )
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    sealed class DataModel(val viewType: Int) {
        data class NotificationsSectionsModel(val notifications: ArrayList<SystemNotification>) :
            DataModel(0)
    }
}
