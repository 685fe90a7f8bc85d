/*
 * Carries nested lists of doubles under "bounds" together with an "overlay" string.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class UserMapsLayerStyleBody(
    @SerializedName("bounds")
    val bounds: List<List<Double>>,
    @SerializedName("overlay")
    val overlay: String
)
