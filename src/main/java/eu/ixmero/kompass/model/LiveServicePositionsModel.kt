/*
 * Gson wrapper for the list of live position entries read from the key positions.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class LiveServicePositionsModel(
    @SerializedName("positions") val positionsList: List<LiveServiceModelPositionDetails>
)
