/*
 * Gson-mapped reply holding a success flag and the tour under key tour.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class PrivacyTourChangedModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("tour")
    val privacyUpdatedTour: PrivacyUpdatedTour,
)
