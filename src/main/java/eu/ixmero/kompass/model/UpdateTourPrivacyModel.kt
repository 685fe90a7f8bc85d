/*
 * Pairs a publishing status string with an integer version under the "publishingStatus" and
 * "version" keys.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class UpdateTourPrivacyModel(
    @SerializedName("publishingStatus")
    val publishingStatus: String,
    @SerializedName("version")
    val version: Int
)
