/*
 * Gson response of a product search: a success flag plus the maps under exactResult.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class FindProductsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("exactResult") val maps: List<HikingMapProduct>? = emptyList()
)
