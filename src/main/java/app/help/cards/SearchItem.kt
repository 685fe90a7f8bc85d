/*
 * Model for the search-bar row, holding a private search text that defaults to empty.
 */
package app.help.cards

class SearchItem(
    private var searchText: String = "")
    : BaseModel() {
}
