package app.dialog

/**
 * The host of the planning's "more" sheet: whether the route can be reversed, and its three actions
 * (reverse the route, start again, close the planning).
 */
interface TourPlanningMoreActionsDialogFragmentInterface {
    fun canReverseRoute(): Boolean

    fun onFirstAction()

    fun onSecondAction()

    fun onThirdAction()
}
