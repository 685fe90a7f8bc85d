/*
 * Shows the map-layers bottom sheet. At attach time it finds a MapLayerCallback, first on the host
 * activity and then on the parent fragment, and hands it to the sheet's content view.
 */
package app.dialog

import databinding.MapLayersBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MapLayersDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Set in onAttach, which runs before onViewCreated reads it. A host that implements neither
     * interface makes attaching throw.
     */
    private lateinit var mapLayerInterface: MapLayerCallback
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding : MapLayersBinding

    companion object {

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapLayerInterface = when {
            context is MapLayerCallback -> context
            parentFragment is MapLayerCallback -> parentFragment as MapLayerCallback
            else -> throw IllegalStateException("Caller class should implement  OnMapLayerCallback interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = MapLayersBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapLayersBottomSheet.initialize(mapLayerInterface)
    }

}
