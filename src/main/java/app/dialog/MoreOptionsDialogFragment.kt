/*
 * Shows the more-options bottom sheet. onAttach finds a BottomSheetCallbacks on the activity or,
 * failing that, the parent fragment. onViewCreated passes it, with a download flag read from the
 * arguments, to the sheet's content view.
 */
package app.dialog

import databinding.MoreOptionsBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.map.ui.BottomSheetCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MoreOptionsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var moreOptionsBottomSheetInterface: BottomSheetCallbacks
    lateinit var binding: MoreOptionsBinding

    /**
     * Null when the fragment has no arguments. The lazy delegate reads the bundle only once, on
     * first use in onViewCreated, so later changes to the arguments are not seen.
     */
    private val downloadActionFlag: Boolean? by lazy {
        arguments?.getBoolean("Show.Download.Action.Key", false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        moreOptionsBottomSheetInterface = when {
            context is BottomSheetCallbacks -> context
            parentFragment is BottomSheetCallbacks -> parentFragment as BottomSheetCallbacks
            else -> throw IllegalStateException("Caller class should implement MoreOptionsBottomSheetInterface interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreOptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is null, false is passed instead.
        binding.moreOptionsBottomSheet.initialize(moreOptionsBottomSheetInterface, downloadActionFlag ?: false)
    }

    companion object {

    }
}
