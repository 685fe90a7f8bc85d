/*
 * Shows a full-screen dialog with a tour's tags in a vertical list and an optional description.
 * newInstance stores the parcelable tag list and the description in the arguments. Lazy properties
 * read them on first use in onViewCreated, which sets up the recycler with a TagsAdapter and then
 * shows or hides the description view.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TourTagsBinding
import app.help.cards.TagsAdapter
import app.ui.extensions.hide
import eu.ixmero.kompass.model.db_models.TagDbParcelableList

internal class TourTagsDialogFragment : DialogFragment() {
    lateinit var binding: TourTagsBinding

    /**
     * The lazy holder reads the arguments once and caches the result, so later changes to the
     * arguments are not seen.
     */
    private val tagsLazy = lazy {
        arguments?.getParcelable<TagDbParcelableList>("Tour.Keys.List.Key")
    }
    private val tags: TagDbParcelableList? by tagsLazy
    private val descriptionLazy = lazy { arguments?.getString("Tour.Description.Key") }
    private val description: String? by descriptionLazy

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TourTagsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        // Both dimensions are -1, MATCH_PARENT, so the dialog takes the full width and height.
        dialog?.window?.setLayout(-1, -1)
        val tagsLayoutManager = LinearLayoutManager(requireContext())
        binding.tagsRecycler.layoutManager = tagsLayoutManager
        // When no tag list was passed, null is handed to setItems.
        binding.tagsRecycler.adapter = TagsAdapter().apply { setItems(tags?.list) }
        updateDescriptionView()
    }

    private fun updateDescriptionView() {
        // A null or empty description hides the view so no blank text block is left; otherwise the
        // text is shown.
        if (description == null || description!!.isEmpty()) hide(binding.facilitiesDescription)
        else binding.facilitiesDescription.text = description
    }

    companion object {

        fun newInstance(tags: TagDbParcelableList, description: String) =
            TourTagsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Tour.Keys.List.Key", tags)
                    putString("Tour.Description.Key", description)
                }
            }
    }
}
