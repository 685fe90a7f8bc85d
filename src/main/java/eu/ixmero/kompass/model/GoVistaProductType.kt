/*
 * Gson model that holds the product owner string read from the key owner.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class GoVistaProductType(
    @SerializedName("owner") val owner: String
)
