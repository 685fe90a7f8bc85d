/*
 * Gson response holding one user map; mapId reads its id, and toAddProductResponse wraps it as
 * GeneralProductMapResponse.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class AddMapResponse(
        @SerializedName("mapAreas") val mapAreas: UserMapsResponse.UserMap
) : BaseNetworkModel() {

    val mapId: String get() = mapAreas.id

    constructor() : this(UserMapsResponse.UserMap())

    fun toAddProductResponse() = GeneralProductMapResponse(mapAreas)
}
