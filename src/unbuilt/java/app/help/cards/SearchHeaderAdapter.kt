/*
 * Header adapter whose only data item is one search string. Each holder shows that string in an
 * edit field and reports every edit to searchCallback.onSearchTextChanged. getSearchText reads
 * index 0, and reset puts back an empty string and rebinds row 0.
 */
package app.help.cards

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.ui.extensions.ViewUtils
import databinding.SearchHeaderBinding
import util.ListUtils

class SearchHeaderAdapter(private val searchCallback: SearchCallback)
    : BaseCategoryAdapter() {

    init {
        setDataSet(ListUtils.singletonList(""))
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ClickableViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = SearchHeaderBinding.inflate(inflater, parent, false)
        return SearchHeaderHolder(binding, searchCallback)
    }

    fun getSearchText(): String {
        // Assumes the data set still holds one String at index 0, as set by init and reset.
        return getDataSet()[0] as String
    }

    fun reset() {
        setDataSet(ListUtils.singletonList(""))
        // Row 0 must be rebound so that the edit field shows the cleared text.
        notifyItemChanged(0)
    }

    class SearchHeaderHolder(
        private val binding: SearchHeaderBinding,
        private val searchCallback: SearchCallback) : ClickableViewHolder(binding.root) {

        override fun bind(data: Any?, index: Int, count: Int) {
            bind(data as String?, index, count)
        }

        /**
         * There is one instance per holder, so removeTextChangedListener can find and drop this
         * same object before it is added again, leaving a single registration.
         */
        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                searchCallback.onSearchTextChanged(text)
            }
        }

        fun bind(searchText: String?, index: Int, count: Int) {
            // On a rebind, the watcher from the previous bind is still attached at this point, so
            // this text is also passed to onSearchTextChanged.
            binding.searchEditText.setText(searchText)
            binding.searchEditText.removeTextChangedListener(textWatcher)
            binding.searchEditText.addTextChangedListener(textWatcher)

            binding.searchEditText.setHint(binding.root.context.getString(app.R.string.text_type_to_search))

            ViewUtils.setMarginRes(binding.searchBarLayout, app.R.dimen.search_margin_top)
        }

        fun getSearchCallback(): SearchCallback {
            return searchCallback
        }
    }

}
