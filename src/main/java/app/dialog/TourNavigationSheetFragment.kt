/*
 * Shows a navigation bottom sheet whose sheet view receives an InputListener, imported here as
 * TourNavigationCallBack. onAttach finds that listener on the activity, or else on the parent
 * fragment, and throws if neither implements it. onViewCreated then passes the listener on to the
 * sheet view.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TourNavigationSheetBinding
import dialogs.InputListener as TourNavigationCallBack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TourNavigationSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onAttach, which runs before onViewCreated reads it.
     */
    private lateinit var mapLayerInterface: TourNavigationCallBack
    private lateinit var binding: TourNavigationSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TourNavigationCallBack) {
            mapLayerInterface = context
        } else if (parentFragment is TourNavigationCallBack) {
            mapLayerInterface = parentFragment as TourNavigationCallBack
        } else throw IllegalStateException("Caller class should implement TourNavigationCallBack interface")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TourNavigationSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheet.setCallbacks(mapLayerInterface)
    }

    companion object
}
