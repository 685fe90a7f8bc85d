package app.help.cards

/** What the search input row searches with: the whole text, on each edit, search action or button tap. */
interface NetworkModule {
    fun search(text: String)
}
