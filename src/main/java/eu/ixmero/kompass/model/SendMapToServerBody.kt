package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * Format that gets accepted by the server for map upload
 */
data class SendMapToServerBody constructor(
        @SerializedName("name") var mapName: String,
        @SerializedName("geoData") var geoData: AddMapBody.GeoData?,
        @SerializedName("mapAreaId") var mapAreaId: Int){
}
