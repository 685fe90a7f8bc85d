package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of [ProductResponse]; only the key is read.
 */
data class Product(
    @SerializedName("productKey")
    val productKey: String
)
