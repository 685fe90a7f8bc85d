/*
 * A CoordinatorLayout that inflates its three-option layout only when `initialize` is called, then
 * routes each option's click to one TripActionCallbacks method: first to `onTripSaved`, second to
 * `onTripStarted`, third to `onTripStopped`.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.map.ui.TripActionCallbacks
import databinding.PlanningPointOptionsInterface

class AddOptionsBottomSheet(context: Context, attrs: AttributeSet) :
    CoordinatorLayout(context, attrs) {
    private lateinit var binding: PlanningPointOptionsInterface
    private lateinit var moreOptionsBottomSheetInterface: TripActionCallbacks

    private fun bindClickListeners() {
        binding.firstOption.setOnClickListener {
            moreOptionsBottomSheetInterface.onTripSaved()
        }
        binding.secondOption.setOnClickListener {
            moreOptionsBottomSheetInterface.onTripStarted()
        }

        binding.thirdOption.setOnClickListener {
            moreOptionsBottomSheetInterface.onTripStopped()
        }

    }

    /**
     * Must run before any click can be handled, since the binding and callbacks are lateinit.
     * Calling it again inflates and attaches another copy of the layout.
     */
    fun initialize(moreOptionsBottomSheetInterface: TripActionCallbacks) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views as children of this sheet.
        binding = PlanningPointOptionsInterface.inflate(inflater, this, true)
        this.moreOptionsBottomSheetInterface = moreOptionsBottomSheetInterface
        bindClickListeners()
    }
}
