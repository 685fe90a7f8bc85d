/*
 * The adapter has exactly one row. Its listeners are attached once, when the row is created, and
 * binding only shows or hides the progress bar. There are two ways to search: the keyboard's
 * search action submits the trimmed text to onDestinationSelected, and typing calls
 * startNavigation when the listener enables it.
 */
package app.startscreen.top

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import databinding.StartScreenTopBinding

/**
 * The start screen's top section: the title, the place search field and the map, refresh and Pro
 * buttons, with a progress indicator while the feed loads.
 */
class TopAdapter(
    private val context: Context,
    private val listener: TopAdapterListener
) : RecyclerView.Adapter<TopAdapter.TopViewHolder>() {

    private var loading = false

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        // There is only row 0, so it is rebound with the new loading state.
        notifyItemChanged(0)
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val holder = TopViewHolder(StartScreenTopBinding.inflate(LayoutInflater.from(context), parent, false))
        holder.binding.mapButton.setOnClickListener { listener.onMapRequested() }
        // The refresh button only ever reports true.
        holder.binding.refreshButton.setOnClickListener { listener.onRefreshChanged(true) }
        holder.binding.proButton.setOnClickListener { listener.onProAdvertisementClicked() }
        holder.binding.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && view.text.isNotBlank()) {
                listener.onDestinationSelected(view.text.toString().trim())
                true
            } else {
                false
            }
        }
        holder.binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Searching while typing only when the listener asks for it.
                if (listener.isSearchEnabled() && s != null && s.trim().length >= 3) {
                    // The text is trimmed before the length check, so "  ab " does not search.
                    // Each further keystroke from three characters on calls startNavigation again.
                    listener.startNavigation(s.toString().trim())
                }
            }
        })
        // TextWatchers add up rather than replace each other, so attaching them here rather than
        // in onBindViewHolder keeps a rebind from setLoading from adding a second one.
        return holder
    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        // Without a stored loading state this row would fall back to GONE, hiding the progress bar
        // whenever it is rebound.
        holder.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    class TopViewHolder(val binding: StartScreenTopBinding) : RecyclerView.ViewHolder(binding.root)
}
