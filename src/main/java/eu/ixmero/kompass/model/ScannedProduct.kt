/*
 * Holds a product record parsed from server JSON by Gson, with each property bound to its JSON key
 * through SerializedName. getDescription chooses which of two description fields to show, and
 * toGoVistaProduct copies a subset of the fields into an UnlockedProductDb for storage.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.UnlockedProductDb

data class ScannedProduct(
        @SerializedName("product_id") var id: Int,
        @SerializedName("product_isbn") var isbn: String,
        @SerializedName("product_gpx_url") val downloadGpxUrl: String,
        @SerializedName("shop_link") val shopLink: String,
        @SerializedName("description") private val description: String?,
        @SerializedName("product_type_description") private val productDescription: String?,
        @SerializedName("product_name") var title: String?,
        @SerializedName("typeId") var categoryId: String?,
        @SerializedName("product_cover_url") var productImage: String?,
        @SerializedName("bannerImageUrl") val bannerImageUrl: String?,
        val subtitle: String?,
        @SerializedName("unlocked") val unlocked: Boolean,
        @SerializedName("downloadType") val downloadType: String?,
        @SerializedName("product_key") val publishNumber: String?,
        @SerializedName("geo_data") var geoData: MultiPolygon?,
        @SerializedName("staticMapImageUrl") var staticMapImageUrl: String?,
        @SerializedName("area") var mapArea: Long,
        @SerializedName("memory") var memory: Float,
        @SerializedName("channelId") var channelId: String?,
        @SerializedName("editionId") var editionId: String?
) {

    // Prefers the product type description, falling back to the plain description
    fun getDescription(): String {
        // The elvis operator applies only to description in the else branch. A blank
        // productDescription such as "  " falls through to description, and if that is also null
        // the result is "".
        return if (productDescription != null && !productDescription.isBlank()) productDescription else description
                ?: ""
    }

    fun toGoVistaProduct(): UnlockedProductDb {
        val result = UnlockedProductDb()
        // The numeric id is stored as text, so 42 becomes "42".
        result.productId = id.toString()
        result.productIsbn = isbn
        result.title = title
        result.categoryId = categoryId
        result.coverUrl = productImage
        result.bannerImageUrl = bannerImageUrl
        result.downloadType = downloadType
        result.publishNumber = publishNumber
        // This is set to true whatever the parsed unlocked flag holds. geoData, the links, area
        // and memory are not copied.
        result.isUnlocked = true
        return result
    }
}
