/*
 * Wraps the start-screen products reply, whose list sits under the key products.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class StartScreenProductsResponse(
    @SerializedName("products") val products: ArrayList<StartScreenProduct>
)
