/*
 * Shows a bottom sheet of menu buttons and forwards each tap to a BottomSheetCallbacks instance.
 * initialize inflates the layout, stores the callbacks, optionally reveals the my-maps button, and
 * then wires up all the buttons.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.map.ui.BottomSheetCallbacks
import databinding.MoreOptionsBottomSheetBinding
import app.ui.extensions.show

class MoreOptionsBottomSheet(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {


    private lateinit var moreOptionsBottomSheetInterface: BottomSheetCallbacks
    lateinit var binding: MoreOptionsBottomSheetBinding

    /**
     * Must run before the sheet is used, because both binding and the callbacks are lateinit. When
     * showMyMaps is false, the button keeps its inflated visibility but still gets a listener.
     */
    fun initialize(moreOptionsBottomSheetInterface: BottomSheetCallbacks, showMyMaps: Boolean) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MoreOptionsBottomSheetBinding.inflate(inflater, this, true)
        this.moreOptionsBottomSheetInterface = moreOptionsBottomSheetInterface

        if (showMyMaps)
            show(binding.myMapsButton)

        setupClickListeners()
    }

    /**
     * The mapping is fixed: about calls onHide, feedback calls onReset, help calls onApply,
     * settings calls onShow and my maps calls onMyMaps. The view argument is never used.
     */
    private fun setupClickListeners() {
        binding.aboutButton.setOnClickListener { onAboutClick(this, it) }
        binding.myMapsButton.setOnClickListener { onMyMapsClick(this, it) }
        binding.feedbackButton.setOnClickListener { onFeedbackClick(this, it) }
        binding.settingsButton.setOnClickListener { onSettingsClick(this, it) }
        binding.helpButton.setOnClickListener { onHelpClick(this, it) }
    }

    private fun onAboutClick(sheet: MoreOptionsBottomSheet, view: View?) {
        sheet.moreOptionsBottomSheetInterface.onHide()
    }

    private fun onFeedbackClick(sheet: MoreOptionsBottomSheet, view: View?) {
        sheet.moreOptionsBottomSheetInterface.onReset()
    }

    private fun onHelpClick(sheet: MoreOptionsBottomSheet, view: View?) {
        sheet.moreOptionsBottomSheetInterface.onApply()
    }

    private fun onSettingsClick(sheet: MoreOptionsBottomSheet, view: View?) {
        sheet.moreOptionsBottomSheetInterface.onShow()
    }

    private fun onMyMapsClick(sheet: MoreOptionsBottomSheet, view: View?) {
        sheet.moreOptionsBottomSheetInterface.onMyMaps()
    }

}
