/*
 * Gson fills each start-screen news entry from its JSON keys. toStartScreenNewsDb copies all eight
 * fields, in declaration order, into a StartScreenNewsDb for storage.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.StartScreenNewsDb

/**
 * One news entry of the start screen.
 */
data class StartScreenNews(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: Long,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("visibility") val visibility: String,
    @SerializedName("trackingParameter") val trackingParameter: String
) {
    /**
     * Positional, so the order must match StartScreenNewsDb's parameters; the String fields could
     * be swapped unnoticed.
     */
    fun toStartScreenNewsDb() =
        StartScreenNewsDb(id, date, title, subtitle, imageUrl, url, visibility, trackingParameter)
}
