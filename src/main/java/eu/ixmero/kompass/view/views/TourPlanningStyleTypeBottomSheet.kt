/*
 * Wires the style and activity buttons in the sheet's own layout to a
 * PlanningTourStyleTypesBottomSheetInterface and keeps their selected flags in step with the
 * user's choice. setup must run once the buttons are children of the sheet, since every lookup
 * uses requireViewById, which throws when an id is missing. A style tap marks its button and then
 * reports "family", "all" or "smooth". An activity tap marks one of the two activity buttons and
 * reports "HikingTrail" or "BikeTrail".
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.map.ui.PlanningTourStyleTypesBottomSheetInterface
import app.map.ui.TourPlanningStyleTypeBottomSheetClick1
import app.map.ui.TourPlanningStyleTypeBottomSheetClick2
import app.map.ui.TourPlanningStyleTypeBottomSheetClick3
import app.map.ui.TourStyleTypeClickListener
import eu.ixmero.kompass.R

/**
 * The planned route's activity (hiking or cycling) and routing style (family, all ways or smooth);
 * the chosen style is marked.
 */
class TourPlanningStyleTypeBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var planningInterface: PlanningTourStyleTypesBottomSheetInterface? = null

    fun setup(planningInterface: PlanningTourStyleTypesBottomSheetInterface, selectedOption: String) {
        this.planningInterface = planningInterface
        requireViewById<View>(R.id.family_style_option).setOnClickListener(TourPlanningStyleTypeBottomSheetClick1(this))
        requireViewById<View>(R.id.all_style_option).setOnClickListener(TourPlanningStyleTypeBottomSheetClick2(this))
        requireViewById<View>(R.id.smooth_style_option).setOnClickListener(TourPlanningStyleTypeBottomSheetClick3(this))
        // Both activity buttons get the same listener type, and onStyleTypeClick tells them apart
        // by the clicked view's id.
        requireViewById<View>(R.id.hiking_type_button).setOnClickListener(TourStyleTypeClickListener(this))
        requireViewById<View>(R.id.cycling_type_button).setOnClickListener(TourStyleTypeClickListener(this))
        markStyle(selectedOption)
    }

    private fun markStyle(option: String) {
        // Exactly one style is marked when option is one of the three names; any other string
        // leaves all three unmarked.
        requireViewById<View>(R.id.family_style_option).isSelected = option == "family"
        requireViewById<View>(R.id.all_style_option).isSelected = option == "all"
        requireViewById<View>(R.id.smooth_style_option).isSelected = option == "smooth"
    }

    private fun selectStyle(option: String) {
        // Marking comes before the callback, so the choice shows even while planningInterface is
        // null.
        markStyle(option)
        planningInterface?.onPlanningOptionSelected(option)
    }

    companion object {
        @JvmStatic
        fun onStyleClick1(sheet: TourPlanningStyleTypeBottomSheet, view: View) {
            sheet.selectStyle("family")
        }

        @JvmStatic
        fun onStyleClick2(sheet: TourPlanningStyleTypeBottomSheet, view: View) {
            sheet.selectStyle("all")
        }

        @JvmStatic
        fun onStyleClick3(sheet: TourPlanningStyleTypeBottomSheet, view: View) {
            sheet.selectStyle("smooth")
        }

        /** The activity buttons: the clicked one is marked and its activity chosen. */
        @JvmStatic
        fun onStyleTypeClick(sheet: TourPlanningStyleTypeBottomSheet, view: View) {
            // Only the cycling id counts as cycling; any other view marks hiking.
            val cycling = view.id == R.id.cycling_type_button
            sheet.requireViewById<View>(R.id.hiking_type_button).isSelected = !cycling
            sheet.requireViewById<View>(R.id.cycling_type_button).isSelected = cycling
            sheet.planningInterface?.onActivityTypeSelected(if (cycling) "BikeTrail" else "HikingTrail")
        }
    }
}
