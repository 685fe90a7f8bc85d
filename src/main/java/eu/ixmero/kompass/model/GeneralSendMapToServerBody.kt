/*
 * Gson request body for sending a map to the server. All fields are nullable and mutable. The
 * secondary constructors fill only the subset of fields each kind of request needs.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class GeneralSendMapToServerBody(
    @SerializedName("productId") var productId: String?,
    @SerializedName("name") var mapName: String?,
    @SerializedName("tourId") var tourId: String?,
    @SerializedName("geoData") var geoData: AddMapBody.GeoData?,
    @SerializedName("mapAreaId") var mapAreaId: Int?

) {
    /**
     * Body that carries only a product id; every other field is null.
     */
    constructor(productId: String) : this(productId, null, null, null, null)

    // A product id of 0 is sent as no product id
    constructor(productId: Int?,mapName: String?,tourId: String?, geoData: AddMapBody.GeoData?, mapAreaId: Int?) : this(
        if (productId == null || productId == 0) null else productId.toString(),
        mapName,
        tourId,
        geoData,
        mapAreaId
    )

    /**
     * Body built from geometry and a name; productId is set to an empty string rather than null,
     * and tourId and mapAreaId stay null.
     */
    constructor(
        geoData: AddMapBody.GeoData,
        name: String?
    ) : this("", name, null, geoData, null)
}
