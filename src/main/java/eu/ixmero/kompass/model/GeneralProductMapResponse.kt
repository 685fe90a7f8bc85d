/*
 * Gson response model that reads a single UserMapsResponse.UserMap from the JSON key mapArea.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class GeneralProductMapResponse(
    @SerializedName("mapArea") val mapAreas: UserMapsResponse.UserMap
) : BaseNetworkModel()
