/*
 * Offers rename, download-or-delete and favourite toggling for one tour, forwarding the chosen
 * action to an ItemCallback and then dismissing. The constructor flags decide the labels and are
 * passed back unchanged, so the callback knows which direction the toggle goes. The callback is
 * resolved in onAttach, from the host Context first and then the parent fragment, before
 * onViewCreated wires the buttons.
 */
package app.map.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.UserTourOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserTourOptionsBottomSheet(
    private val tourId: String,
    private val isFavorite: Boolean,
    private val isDownloaded: Boolean,
    private val tourDuration: Int
) : BottomSheetDialogFragment() {
    private lateinit var userTourOptionsBottomSheetInterface: ItemCallback
    lateinit var binding: UserTourOptionsBinding

    companion object {}

    /**
     * An attach under a host that implements ItemCallback in neither place throws, so the
     * listeners below never see an unset field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ItemCallback) {
            userTourOptionsBottomSheetInterface = context
        } else if (parentFragment is ItemCallback) {
            userTourOptionsBottomSheetInterface = parentFragment as ItemCallback
        } else {
            throw IllegalStateException("Caller class should implement UserTourOptionsBottomSheetInterface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and assigned only here, so setupOptions must run after
        // onCreateView.
        binding = UserTourOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptions()
    }

    /**
     * Labels reflect the current state: a downloaded tour offers delete, and a favourite offers
     * removal.
     */
    private fun setupOptions() {
        if (isDownloaded) {
            binding.downloadOption.text = getString(R.string.delete_tour)
        } else {
            binding.downloadOption.text = getString(R.string.download_tour)
        }
        if (isFavorite) {
            binding.favoriteOption.text = getString(R.string.remove_from_favorites)
        } else {
            binding.favoriteOption.text = getString(R.string.add_to_favorites)
        }

        binding.nameOption.setOnClickListener(View.OnClickListener { view: View? ->
            userTourOptionsBottomSheetInterface.onNameChanged(tourId)
            dismiss()
        })

        // Passes isDownloaded and tourDuration with the id, so the receiver can tell whether to
        // delete or download. tourDuration is used only by this action.
        binding.downloadOption.setOnClickListener(View.OnClickListener { view: View? ->
            userTourOptionsBottomSheetInterface.onResultReceived(
                tourId, isDownloaded, tourDuration
            )
            dismiss()
        })

        // Passes the current isFavorite value, not the toggled one; the receiver decides whether
        // to add or remove.
        binding.favoriteOption.setOnClickListener(View.OnClickListener { view: View? ->
            userTourOptionsBottomSheetInterface.onSelectionChanged(
                tourId, isFavorite
            )
            dismiss()
        })
    }
}
