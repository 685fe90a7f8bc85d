package app.map.ui

/**
 * The host of PlanningTourStyleSheetFragment: it is told the type the user picked (onTextSet).
 */
typealias PlanningTourStyleTypesBottomSheetInterface = TextCallbacks
