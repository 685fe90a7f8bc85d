/*
 * Adapter with zero or one row: setVisible switches getItemCount between 0 and 1 and sends the
 * matching insert or remove notice at position 0.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ProAdvertisementBinding
import util.Navigator

/**
 * One row advertising Pro, shown only while set visible; its button opens the Pro offer.
 */
class ProAdvertisementAdapter(private val context: Context) :
    RecyclerView.Adapter<ProAdvertisementAdapter.ProAdvertisementViewHolder>() {

    private var visible = false

    fun setVisible(visible: Boolean) {
        // Returning on an unchanged value keeps notices matched to the count; a second insert
        // would announce a row getItemCount never adds.
        if (this.visible == visible) return
        this.visible = visible
        if (visible) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount() = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProAdvertisementViewHolder {
        val binding = ProAdvertisementBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.proButton.setOnClickListener { Navigator.openPurchases(context) }
        return ProAdvertisementViewHolder(binding)
    }

    /**
     * Nothing to bind: the row takes no data, and its button listener was set in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ProAdvertisementViewHolder, position: Int) {}

    class ProAdvertisementViewHolder(val binding: ProAdvertisementBinding) : RecyclerView.ViewHolder(binding.root)
}
