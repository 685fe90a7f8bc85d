package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's product list.
 */
data class ProductResponse(
    @SerializedName("products")
    val products: List<Product>?
) : BaseNetworkModel()
