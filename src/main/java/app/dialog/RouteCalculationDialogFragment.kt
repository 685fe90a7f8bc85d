/*
 * Lets the user pick one of three route-planning options from a bottom sheet and reports the
 * choice as a string key. The key goes to a RouteCalculationBottomSheetInterface found on the
 * activity or parent fragment. newInstance stores the current key in the arguments, and
 * onViewCreated highlights the matching row after wiring the click listeners. A tap highlights its
 * row, waits 200 ms so the highlight can be seen, then calls the callback and dismisses. The
 * optionSelected flag makes only the first tap count.
 */
package app.dialog

import databinding.RouteCalculationBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.ixmero.kompass.R

class RouteCalculationDialogFragment : BottomSheetDialogFragment() {


    private lateinit var planningInterface: RouteCalculationBottomSheetInterface
    private lateinit var binding: RouteCalculationBinding

    /** Set once an option has been tapped, so later taps before the sheet closes are ignored. */
    private var optionSelected = false

    /**
     * Pause in milliseconds between highlighting a tapped row and reporting it.
     */
    private val animationDelay: Long
        get() = 200L

    /**
     * The getter loads a fresh drawable on each read, so every highlighted row gets its own
     * instance.
     */
    private val highlightDrawable: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), R.drawable.outline_bordered)

    /**
     * The key sent here must match the one highlightSelectedOption checks, or reopening the sheet
     * with this choice shows no highlight.
     */
    private fun onFamilyClick() {
        if (optionSelected) return
        optionSelected = true
        highlightFamilyOption()
        binding.familyLayout.postDelayed(
            {
                planningInterface.onPlanningOptionSelected("family")
                dismiss()
            }, animationDelay
        )
    }

    private fun highlightFamilyOption() {
        binding.familyLayout.background = highlightDrawable
        setTitleColor(binding.familyTitle)
    }

    /**
     * The "all" key is tied to the expert row and the expert title.
     */
    private fun onAllClick() {
        if (optionSelected) return
        optionSelected = true
        highlightAllOption()
        binding.expertLayout.postDelayed(
            {
                planningInterface.onPlanningOptionSelected("all")
                dismiss()
            }, animationDelay
        )
    }

    private fun highlightAllOption() {
        binding.expertLayout.background = highlightDrawable
        setTitleColor(binding.expertTitle)
    }

    private fun onSmoothClick() {
        if (optionSelected) return
        optionSelected = true
        highlightSmoothOption()
        binding.smoothLayout.postDelayed(
            {
                planningInterface.onPlanningOptionSelected("smooth")
                dismiss()
            }, animationDelay
        )
    }

    private fun highlightSmoothOption() {
        binding.smoothLayout.background = highlightDrawable
        setTitleColor(binding.smoothTitle)
    }

    private fun setClickListeners() {
        binding.familyLayout.setOnClickListener { onFamilyClick() }
        binding.expertLayout.setOnClickListener { onAllClick() }
        binding.smoothLayout.setOnClickListener { onSmoothClick() }
    }

    /**
     * Any key other than the three handled ones, including null when no argument was given, leaves
     * every row unhighlighted.
     */
    private fun highlightSelectedOption(selectedPlanningOption: String?) {
        when (selectedPlanningOption) {
            "family" -> highlightFamilyOption()
            "all" -> highlightAllOption()
            "smooth" -> highlightSmoothOption()
        }
    }

    /**
     * Only recolors the title. Each caller sets the row background itself.
     */
    private fun setTitleColor(view: TextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Runs before onViewCreated, so planningInterface is set before any click can use it. A host
     * that implements neither interface makes this throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        planningInterface = when {
            context is RouteCalculationBottomSheetInterface -> context
            parentFragment is RouteCalculationBottomSheetInterface -> parentFragment as RouteCalculationBottomSheetInterface
            else -> throw IllegalStateException("Caller class should implement RouteCalculationBottomSheetInterface interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = RouteCalculationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        highlightSelectedOption(arguments?.getString("Selected.Routing.Key"))
    }

    companion object {
        /**
         * Example: newInstance("smooth") makes the smooth row start highlighted when the view is
         * created.
         */
        fun newInstance(selectedRoutingOption: String): RouteCalculationDialogFragment {
            val fragment = RouteCalculationDialogFragment()
            val args = Bundle()
            args.putString("Selected.Routing.Key", selectedRoutingOption)
            fragment.arguments = args
            return fragment
        }
    }
}
