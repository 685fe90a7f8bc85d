package app.dialog

import app.map.ui.PlanningTourStyleTypesBottomSheetInterface

/** The host of the routing style choice: the same host as the planning's activity and style sheet. */
typealias RouteCalculationBottomSheetInterface = PlanningTourStyleTypesBottomSheetInterface
