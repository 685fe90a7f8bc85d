package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The map's "more" actions sheet. Its arguments say whether the download action is offered
 * ("Show.Download.Action.Key").
 */
class MoreMapActionsDialogFragment : BottomSheetDialogFragment()
