/*
 * Holds one offline map's metadata plus the mutable checked, downloading and progress flags that
 * the adapter writes to directly; every field has a default.
 */
package app.offlinemaps

class OfflineMap(
    val mapDescription: String = "",
    val type: String = "user",

    private val overlay: String = "",

    val id: Long = 0,
    var mapName: String = "",
    val area: String = "",
    val sizeMb: Float = 0f,
    private val createdAt: String = "",
    val coverUrl: String = "",

    var checked: Boolean = false,
    var downloading: Boolean = false,
    var progress: Double = 0.0,
)
