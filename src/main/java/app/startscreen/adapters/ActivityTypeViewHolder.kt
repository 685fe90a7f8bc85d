package app.startscreen.adapters

import databinding.ActivityTypeBinding
import androidx.recyclerview.widget.RecyclerView

class ActivityTypeViewHolder(
    private val binding: ActivityTypeBinding,
    private val activityTypeButtonsCallBack: PhotoPresenter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind, so a recycled holder never keeps an older one.
     */
    fun bind() {
        binding.hikingButton.setOnClickListener { activityTypeButtonsCallBack.selectActivityType("HikingTrail") }
        binding.bikeButton.setOnClickListener { activityTypeButtonsCallBack.selectActivityType("BikeTrail") }
    }
}
