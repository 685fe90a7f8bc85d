/*
 * Provides a single search-bar row that sends the typed text to searchCallback.search from three
 * places: after every text change, on the keyboard's search action, and on the search button. The
 * adapter wires the text watcher and the editor action once per inflated holder, while the holder
 * sets the button listener on each bind.
 */
package app.help.cards

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.adapter.ClickableViewHolder
import app.ui.extensions.ViewUtils
import databinding.SearchInputBinding
import app.util.ListUtils

class SearchInputAdapter(private val searchCallback: NetworkModule) : BaseListAdapter() {

    init {
        // A single placeholder item gives the list exactly one row, so one search bar is shown.
        submitList(ListUtils.singletonList<BaseModel>(SearchItem("")))
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SearchInputBinding.inflate(inflater, parent, false)

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so each keystroke triggers its own search with the full
            // current text.
            override fun afterTextChanged(s: Editable?) {
                val searchString = binding.searchEditText.text.toString()
                searchCallback.search(searchString)
            }
        })

        binding.searchEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            submitSearch(binding, textView, actionId, keyEvent)
        }

        return SearchInputHolder(binding, searchCallback)
    }

    private fun submitSearch(binding: SearchInputBinding, textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Other editor actions, such as done or next, do not search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = binding.searchEditText.text.toString()
            searchCallback.search(text)
        }
        // Returning false leaves the event unconsumed, so the TextView's default editor-action
        // handling still runs.
        return false
    }

    class SearchInputHolder(private val binding: SearchInputBinding, private val searchCallback: NetworkModule) : ClickableViewHolder(binding.root) {

        override fun bind(data: Any?, index: Int, count: Int) {
            bind(data as SearchItem?, index, count)
        }

        fun bind(item: SearchItem?, index: Int, count: Int) {

            ViewUtils.setMarginRes(binding.searchBarLayout, app.R.dimen.search_margin_top)

            // setOnClickListener replaces any earlier listener, so rebinding leaves one click
            // handler on the button.
            binding.searchButton.setOnClickListener {
                onSearchClick(this, it)
            }
        }

        private fun onSearchClick(holder: SearchInputHolder, view: View?) {
            val searchString = holder.binding.searchEditText.text.toString()
            holder.searchCallback.search(searchString)
        }

    }

}
