package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The map's "add" actions sheet.
 */
class AddMapActionsDialogFragment : BottomSheetDialogFragment()
