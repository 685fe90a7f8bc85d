/*
 * Holds the row of activity-type buttons; bind wires the hiking and bike buttons to report
 * "HikingTrail" or "BikeTrail" to the listener the adapter passes in.
 */
package app.startscreen.adapters

import databinding.ActivityTypeBinding
import androidx.recyclerview.widget.RecyclerView

class ActivityTypeViewHolder(
    private val binding: ActivityTypeBinding,
    private val activityTypeButtonsCallBack: TrailsAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.hikingButton.setOnClickListener { activityTypeButtonsCallBack.onActivityTypeSelected("HikingTrail") }
        binding.bikeButton.setOnClickListener { activityTypeButtonsCallBack.onActivityTypeSelected("BikeTrail") }
    }
}
