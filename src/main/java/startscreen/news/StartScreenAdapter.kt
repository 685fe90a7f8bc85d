/*
 * Drives the start screen list, which holds exactly two rows: a placeholder at position 0 and the
 * news section at position 1. Every change goes through mainList and is pushed to ListAdapter as a
 * fresh copy, which is diffed with diffCallback. The row type comes from DataModel.type, and
 * onCreateViewHolder turns it into the matching holder, giving each news section holder its own
 * NewsItemAdapter.
 */
package startscreen.news

import com.bumptech.glide.load.model.LazyHeaders
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.TourCollectionBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.StartScreenNews

class StartScreenAdapter(
    private val context: Context,
    private val lazyHeaders: LazyHeaders
) :
    ListAdapter<StartScreenAdapter.DataModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Working copy of the rows; its order fixes which index setNews replaces.
     */
    private lateinit var mainList: ArrayList<DataModel>

    init {
        val dataModels = ArrayList<DataModel>().apply {
            // Seeding an empty news section at index 1 lets setNews replace it before any news
            // arrives.
            add(DataModel.Placeholder)
            add(DataModel.NewsSectionModel(ArrayList()))
        }
        setMainList(dataModels)
    }

    private fun setMainList(list: ArrayList<DataModel>) {
        mainList = ArrayList(list)
        // A new list instance is needed each time because ListAdapter ignores a submit of the list
        // instance it already holds.
        submitList(mainList.toList())
    }

    // Replaces the news section, which always sits at index 1
    fun setNews(newsList: ArrayList<StartScreenNews>) {
        mainList.set(1, DataModel.NewsSectionModel(newsList))
        submitList(mainList.toList())
    }

    override fun getItemViewType(position: Int) = currentList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyViewHolder) {
            holder.refresh()
        } else if (holder is NewsSectionViewHolder) {
            holder.bindSection(getItem(position) as DataModel.NewsSectionModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_grids, parent, false)
                EmptyViewHolder(view, context)
            }
            1 -> {
                val binding = TourCollectionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )

                val adapter = NewsItemAdapter(context, lazyHeaders)

                NewsSectionViewHolder(binding, context, adapter)
            }
            else -> {
                throw IllegalArgumentException("Invalid type")
            }
        }
    }

    sealed class DataModel(val type: Int) {

        object Placeholder : DataModel(0)

        data class NewsSectionModel(val news: ArrayList<StartScreenNews>) :
            DataModel(1)
    }

    class EmptyViewHolder(itemView: View, private val context: Context) :
        RecyclerView.ViewHolder(itemView) {

        fun refresh() {

        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DataModel>() {
            override fun areItemsTheSame(oldItem: DataModel, newItem: DataModel): Boolean {
                // Each type appears only once, so the type alone identifies a row. For example,
                // swapping an empty news section for three stories keeps type 1;
                // areContentsTheSame then returns false, and only row 1 is rebound.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: DataModel, newItem: DataModel): Boolean {
                return oldItem == newItem
            }
        }
    }

}
