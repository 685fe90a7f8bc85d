/*
 * Feeds a RecyclerView with one products section of view type 0, which ProductsViewHolder renders.
 * Init submits the section with an empty list. setProducts sorts the incoming products by title,
 * replaces the section at index 0 and submits a copy of the backing list. Because both DataModel
 * items share view type 0, DiffUtil sees the old and new section as the same item and rebinds it
 * only when the wrapped lists differ.
 */
package app.products

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ProductsBinding
import eu.ixmero.kompass.model.StartScreenProduct

class ProductsAdapter(private val context: Context) :
    ListAdapter<ProductsAdapter.DataModel, RecyclerView.ViewHolder>(
        Companion.DIFF_CALLBACK
    ) {

    /**
     * Holds exactly one section once init has run; only index 0 is ever replaced.
     */
    private lateinit var mainList: ArrayList<DataModel>

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataModel>() {
            override fun areItemsTheSame(
                oldItem: DataModel,
                newItem: DataModel
            ): Boolean {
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
        staticList.add(DataModel.ProductsSectionModel(ArrayList<StartScreenProduct>()))
        submitMainList(staticList)
    }

    private fun submitMainList(staticList: ArrayList<DataModel>) {
        mainList = ArrayList()
        mainList.addAll(staticList)
        // A fresh copy is submitted because ListAdapter skips a list that is the same reference as
        // its current one.
        submitList(mainList.toList())
    }

    fun setProducts(data: ArrayList<StartScreenProduct>) {
        // Sorts the caller's list in place by title, e.g. titles Tent, Axe become Axe, Tent; lists
        // of 0 or 1 items are left as they are.
        if (data.size > 1) {
            data.sortWith { o1, o2 ->
                compareValues(
                    o1.title,
                    o2.title
                )
            }
        }
        // The section keeps a reference to the sorted caller list rather than a copy.
        mainList[0] = DataModel.ProductsSectionModel(data)
        submitList(mainList.toList())
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsViewHolder) {
            holder.bind(getItem(position) as DataModel.ProductsSectionModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ProductsViewHolder(
                ProductsBinding.inflate(LayoutInflater.from(context), parent, false),
                context
            )
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    sealed class DataModel(val viewType: Int) {
        data class ProductsSectionModel(val products: ArrayList<StartScreenProduct>) :
            DataModel(0)
    }
}
