/*
 * Shows a bottom sheet of extra actions for tour recording: stop, plus tour details and stop
 * navigation when the tour is open for navigation. The flag travels in the fragment arguments set
 * by newInstance and is read lazily on first use. Each button forwards to one method of the
 * listener found in onAttach, checking the host context first and then the parent fragment, and
 * then dismisses the sheet.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TourRecordingBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TourRecordingMoreActionsDialogFragment : BottomSheetDialogFragment() {
    private lateinit var recordingInterface: TourRecordingMoreActionsDialogFragmentInterface

    lateinit var binding: TourRecordingBinding

    /**
     * The lazy read first happens in onViewCreated, so the arguments are already attached by then.
     */
    private val tourOpenForNavigation: Boolean? by lazy { readTourOpenForNavigation() }

    companion object Factory {
        private const val KEY_FRAGMENT_IS_TOUR_OPEN_FOR_NAVIGATION =
            "TourRecordingMoreActionsDialogFragmentInterface.Fragment.isTourOpenForNavigation"

        fun newInstance(isTourOpenForNavigation: Boolean): TourRecordingMoreActionsDialogFragment {
            return TourRecordingMoreActionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_FRAGMENT_IS_TOUR_OPEN_FOR_NAVIGATION, isTourOpenForNavigation)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity or the parent fragment has to receive the chosen action
        recordingInterface = when {
            context is TourRecordingMoreActionsDialogFragmentInterface -> context
            // The cast is written out because parentFragment is a Java getter and cannot be
            // smart-cast.
            parentFragment is TourRecordingMoreActionsDialogFragmentInterface ->
                parentFragment as TourRecordingMoreActionsDialogFragmentInterface
            else -> throw IllegalStateException(
                "Caller class should implement TourRecordingMoreActionsDialogFragmentInterface interface"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TourRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stop button is wired whatever the navigation flag is.
        binding.stopButton.setOnClickListener { onRouteClick(it) }

        // A null flag matches neither branch, so both optional buttons keep their state from the
        // layout and get no listeners.
        when (tourOpenForNavigation) {
            true -> {
                binding.tourDetailsButton.show()
                binding.stopNavigationButton.show()

                binding.tourDetailsButton.setOnClickListener(this::onDetailsClick)
                binding.stopNavigationButton.setOnClickListener(this::onStopNavigationClick)
            }

            // Only the details button is hidden here; the stop-navigation button keeps its layout
            // visibility and gets no listener.
            false -> {
                binding.tourDetailsButton.hide()
            }

            else -> {
            }
        }

    }

    private fun onRouteClick(view: View) = onStopClick(view)
    /**
     * The details button ends in onTourDetailsClicked on the listener.
     */
    private fun onDetailsClick(view: View) = onEndTourClick(view)
    private fun onStopNavigationClick(view: View) = onNavigationClick(view)

    private fun onStopClick(view: View) {
        recordingInterface.onStopClicked()
        dismiss()
    }

    private fun onNavigationClick(view: View) {
        recordingInterface.onStopNavigationClicked()
        dismiss()
    }

    private fun onEndTourClick(view: View) {
        recordingInterface.onTourDetailsClicked()
        dismiss()
    }

    private fun readTourOpenForNavigation() = readArgumentTourOpen()
    /**
     * getBoolean returns false when the key is absent, so null arises only when the fragment has
     * no arguments at all.
     */
    private fun readArgumentTourOpen() = arguments?.getBoolean(KEY_FRAGMENT_IS_TOUR_OPEN_FOR_NAVIGATION)
}
