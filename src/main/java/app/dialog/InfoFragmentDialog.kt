/*
 * Shows an info panel as a bottom sheet inside a dialog that slides up when it opens and slides
 * down before it closes. onAttach finds the listener, checking the host context first and then the
 * parent fragment. onViewCreated wires the sheet callback, schedules the slide-in and binds the
 * buttons. The close button, the backdrop and dragging the sheet to hidden all end in
 * slideOutAndDismiss, which after a 500 ms slide notifies the listener and then dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.InfoFragmentBinding
import app.ui.extensions.expandSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

class InfoFragmentDialog : DialogFragment() {
    private lateinit var infoFragmentDialogCallback: InfoFragmentDialogCallback

    lateinit var binding: InfoFragmentBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    companion object Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The style is set here, before onCreate runs, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.InfoFragmentTheme)

        // The host activity or the parent fragment has to be notified when the dialog closes
        infoFragmentDialogCallback = when {
            context is InfoFragmentDialogCallback -> context
            // The cast is written out because parentFragment is a Java getter and cannot be
            // smart-cast.
            parentFragment is InfoFragmentDialogCallback -> parentFragment as InfoFragmentDialogCallback
            else -> throw IllegalStateException("Caller class should implement InfoFragmentDialogCallback interface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheet()

        schedulePostSlideIn()
        setupButtons()

        bottomSheetBehavior.expandSheet()
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
            // Being hideable lets the user drag the sheet fully away, which reaches the
            // STATE_HIDDEN branch below.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Hiding by drag goes through the same slide-out as the buttons, so the
                        // listener hears about this close too.
                        slideOutAndDismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Turns the slide offset into backdrop dimming: -1 or below is clear, 0.2 or
                    // above is full, and values between scale linearly. For example, -0.4 gives
                    // 0.6 / 1.2 = 0.5, and the formula meets both clamps, since -1 gives 0 and 0.2
                    // gives 1.
                    val alpha = if (slideOffset <= -1f) {
                        0f
                    } else if (slideOffset >= 0.2f) {
                        1f
                    } else {
                        ((slideOffset + 1.0) / 1.2f).toFloat()
                    }
                    binding.dimView.alpha = alpha
                }
            })
        }
    }

    private fun setupButtons() {
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.backdropView.setOnClickListener(this::onDismissClick)
    }

    private fun schedulePostSlideIn() {
        val parentView = binding.parentView
        // The short delay lets parentView be laid out first, so animateTranslationIn gets a real
        // height to use as the start offset.
        parentView.postDelayed({ animateLayoutIn(parentView) }, 10)
    }

    private fun onCloseClick(view: View) = onSwipeClose(view)
    private fun onDismissClick(view: View) = onBackdropClick(view)
    private fun onBackdropClick(view: View) {
        slideOutAndDismiss()
    }

    private fun onSwipeClose(view: View) {
        slideOutAndDismiss()
    }

    private fun slideOutAndDismiss() {
        val parentView = binding.parentView
        // Moves the panel down by its own height, out of its bounds, and only then does the end
        // action notify the listener and dismiss.
        parentView.animate()
            .translationY(parentView.height.toFloat())
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { dismissAfterSlide() }
            .start()
    }

    private fun dismissAfterSlide() {
        onCloseCallback()
    }

    private fun onCloseCallback() = onInfoCloseCallback()

    private fun onInfoCloseCallback() {
        // The listener is notified before dismiss(), while this fragment is still attached.
        infoFragmentDialogCallback.onInfoDialogClosed()
        dismiss()
    }

    private fun animateLayoutIn(layout: CoordinatorLayout) = animateIn(layout)

    private fun showLayout(layout: CoordinatorLayout) = makeVisible(layout)

    private fun animateIn(layout: CoordinatorLayout) = animateTranslationIn(layout, binding.coordinatorLayout)

    private fun animateTranslationIn(layout: CoordinatorLayout, c: CoordinatorLayout) {
        // The panel starts one full height below its place and animates back to zero over 500 ms.
        // The coordinator layout is made visible only when the animation starts, so the panel is
        // not seen at its final spot first.
        layout.translationY = layout.height.toFloat()
        layout.animate()
            .withStartAction { showLayout(c) }
            .translationY(0f)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun makeVisible(layout: CoordinatorLayout) {
        layout.visibility = View.VISIBLE
    }
}
