/*
 * Shows a map's name with two actions, change and select. Each action reports the map id and name
 * to an ItemChangeCallback and then dismisses the sheet. The callback is resolved in onAttach,
 * before the click listeners that use it are wired in onViewCreated.
 */
package app.map.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UserMapOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserMapOptionsBottomSheet(
    private val mapId: Long,
    private val mapName: String
) : BottomSheetDialogFragment() {
    private lateinit var userMapOptionsBottomSheetInterface: ItemChangeCallback
    lateinit var binding: UserMapOptionsBinding

    companion object {}

    /**
     * The host Activity (the Context) is checked before the parent fragment. Attaching under a
     * host that implements neither throws, so the lateinit field is always set once attach
     * succeeds.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ItemChangeCallback) {
            userMapOptionsBottomSheetInterface = context
        } else if (parentFragment is ItemChangeCallback) {
            userMapOptionsBottomSheetInterface = parentFragment as ItemChangeCallback
        } else {
            throw IllegalStateException("Caller class should implement UserMapOptionsBottomSheetInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and set only here, so reading it before onCreateView throws.
        binding = UserMapOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * Both listeners pass the constructor's mapId and mapName unchanged and close the sheet after
     * notifying.
     */
    private fun bindViews() {
        binding.mapNameText.text = mapName
        binding.changeOption.setOnClickListener { view ->
            userMapOptionsBottomSheetInterface.onItemChanged(mapId, mapName)
            dismiss()
        }

        binding.selectOption.setOnClickListener { view ->
            userMapOptionsBottomSheetInterface.onItemSelected(mapId, mapName)
            dismiss()
        }
    }
}
