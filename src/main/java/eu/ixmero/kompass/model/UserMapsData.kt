/*
 * Holds a list of user maps from "mapAreas" together with the integer "total" value.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class UserMapsData(
    @SerializedName("mapAreas")
    val mapList: List<UserMapsResponse.UserMap>,
    @SerializedName("total")
    val total: Int
)
