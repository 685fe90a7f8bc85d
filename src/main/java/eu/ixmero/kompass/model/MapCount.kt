package eu.ixmero.kompass.model

import app.util.ListUtils

data class MapCount(
    var tourMapCounter: Long,
    var mapProductCounter: Long,
    var mapDownloadType: String
) {

    /**
     * Matches only "map" and ignores the property; the no-argument form also accepts "product".
     */
    fun isMapProduct(mapDownloadType: String): Boolean {
        return ListUtils.listOf("map").contains(mapDownloadType)
    }

    /**
     * Checks the stored type: true for "map" or "product".
     */
    fun isMapProduct(): Boolean {
        return mapDownloadType == "map" || mapDownloadType == "product"
    }

}
