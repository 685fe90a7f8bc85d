/*
 * Gson fills one start-screen shop product from its JSON keys. toStartScreenProductDb copies all
 * six fields positionally into a StartScreenProductDb for storage.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.StartScreenProductDb

/**
 * One shop product shown on the start screen.
 */
data class StartScreenProduct(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("type") val type: String,
    @SerializedName("price") val price: Double,
    @SerializedName("url") val url: String
) {
    /**
     * Arguments follow StartScreenProductDb's parameter order.
     */
    fun toStartScreenProductDb() = StartScreenProductDb(id, title, imageUrl, type, price, url)
}
