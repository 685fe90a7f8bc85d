/*
 * Wraps the single tour object found under the tour key.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class TourDetailsResponse(
    @SerializedName("tour") val tour: TourDetailsModel
)
