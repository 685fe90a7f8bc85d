package eu.ixmero.kompass.model

/** A magazine article of the start screen, as StartScreenMagazineDb hands it out. */
data class StartScreenMagazineModel(
    val id: String,
    val title: String,
    val url: String,
    val date: Long,
    val imageUrl: String
)
