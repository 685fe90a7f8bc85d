package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * The id the server gives a started live tracking session.
 */
data class LiveServiceGeneratedId(
    @SerializedName("generatedId")
    val generatedId: Int?
) : BaseNetworkModel()
