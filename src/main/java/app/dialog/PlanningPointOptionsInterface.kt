package app.dialog

/**
 * The host of a planned point's options; each gets the point's type, the start
 * ("AddPlanningPointDialogFragment.First") or the destination ("AddPlanningPointDialogFragment.Second").
 */
interface PlanningPointOptionsInterface {
    fun onEditOption(dialogType: String)

    fun onMoveOption(dialogType: String)

    fun onDeleteOption(dialogType: String)
}
