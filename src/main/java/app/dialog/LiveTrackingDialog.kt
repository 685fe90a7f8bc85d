/*
 * Lets the user start or stop a live tracking session from a dialog. `newInstance` packs a start
 * time and a user name into the arguments, which are read lazily when `onViewCreated` picks the
 * tracking or start layout and prefills the name. Results go back through the callback resolved in
 * `onAttach`, and every reported result also dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.LiveTrackingBinding
import app.ui.extensions.ViewUtils
import app.util.AppUtils
import app.util.FormValidation

class LiveTrackingDialog : DialogFragment() {

    /**
     * Read on first use, in `onViewCreated`; it is null only when the dialog has no arguments, and
     * `isTracking` treats null as tracking.
     */
    private val startTime: Long? by lazy { readStartTimeArgument() }
    private val userName: String? by lazy { readUserNameArgument() }

    private lateinit var binding: LiveTrackingBinding
    private lateinit var liveTrackingCallback: LiveTrackingCallback

    // A start time of -1 means that no tracking session is running
    private fun isTracking() = startTime == null || startTime != -1L

    private fun readStartTimeArgument(): Long? = arguments?.getLong(LIVE_TRACKING_TIME_KEY)

    private fun readUserNameArgument(): String? = arguments?.getString(LIVE_TRACKING_USER_NAME_KEY)

    /**
     * Uses the same millisecond clock as `System.currentTimeMillis`, so a start 90000 ms ago
     * passes 90000 to the formatter. The text is set once per state change and is not refreshed
     * while the dialog stays open.
     */
    private fun updateElapsedTime(startTime: Long) {
        val elapsedIime = System.currentTimeMillis() - startTime
        binding.elapsedTimeText.text = AppUtils.formatDuration(elapsedIime)
    }

    /**
     * Locks the name field and swaps the start button for the stop button. With a null start time,
     * the details section keeps its current visibility and no elapsed time is written.
     */
    private fun showTrackingState(startTime: Long?) {
        binding.userNameEditText.isEnabled = false
        if (startTime != null) {
            ViewUtils.show(binding.liveTrackingDetails)
            updateElapsedTime(startTime)
        }
        binding.stopLiveTrackingButton.setOnClickListener { stopTracking() }
        ViewUtils.show(binding.stopLiveTrackingButton)
        ViewUtils.hide(binding.startLiveTrackingButton)
    }

    private fun showStartState() {
        ViewUtils.show(binding.startLiveTrackingButton)
        FormValidation.attachFieldNotEmptyValidator(requireContext(), binding.userNameEditText, binding.userNameInputLayout)
        binding.userNameEditText.isEnabled = true
        binding.startLiveTrackingButton.setOnClickListener { submitUserName(binding) }
        ViewUtils.hide(binding.stopLiveTrackingButton)
        ViewUtils.hide(binding.liveTrackingDetails)
    }

    /**
     * Reports the name only when the field passes validation; an empty field leaves the dialog
     * open.
     */
    private fun submitUserName(binding: LiveTrackingBinding) {
        if (FormValidation.validateNotEmpty(requireContext(), binding.userNameEditText, binding.userNameInputLayout)) {
            liveTrackingCallback.onUserNameSubmitted(binding.userNameEditText.text.toString())
            dismiss()
        }
    }

    private fun stopTracking() {
        liveTrackingCallback.onTrackingStopped()
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is preferred over the parent fragment; a host implementing neither
        // makes attaching fail with `IllegalStateException`.
        liveTrackingCallback = when {
            context is LiveTrackingCallback -> context
            parentFragment is LiveTrackingCallback -> parentFragment as LiveTrackingCallback
            else -> throw IllegalStateException("Caller class should implement ProductsTabNavigationCallBack interface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveTrackingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupListeners()
        prefillUserName()
    }

    /**
     * Close and cancel dismiss without notifying the callback; only start and stop report back.
     */
    private fun setupListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        if (isTracking()) {
            showTrackingState(startTime)
        } else {
            showStartState()
        }
    }

    /**
     * Null and empty names are skipped, so the empty string that `newInstance` stores for a
     * missing name leaves the field untouched.
     */
    private fun prefillUserName() {
        userName?.takeIf { it.isNotEmpty() }?.let { user -> binding.userNameEditText.setText(user) }
    }

    companion object {
        private const val LIVE_TRACKING_TIME_KEY = "Live.Tracking.Time.Key"
        private const val LIVE_TRACKING_USER_NAME_KEY = "Live.Tracking.User.Name.Key"

        /**
         * Passing -1 opens the start state; any other value, 0 included, opens the tracking state.
         */
        fun newInstance(startTime: Long, userName: String?): LiveTrackingDialog {
            val fragment = LiveTrackingDialog()
            val args = Bundle()
            args.putLong(LIVE_TRACKING_TIME_KEY, startTime)
            args.putString(LIVE_TRACKING_USER_NAME_KEY, userName ?: "")
            fragment.arguments = args

            return fragment
        }
    }
}
