/*
 * Gson-mapped tour fields: the JSON __v number as version, plus publishing statuses.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class PrivacyUpdatedTour(
    @SerializedName("__v")
    val version: Int,
    @SerializedName("publishingStatus")
    val publishingStatus: List<String>
)
