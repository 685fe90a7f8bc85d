/*
 * Holds tour and map-product counters, plus the download type that decides whether the entry
 * counts as a map product.
 */
package eu.ixmero.kompass.model

data class MapCount(
    var tourMapCounter: Long,
    var mapProductCounter: Long,
    var mapDownloadType: String?
) {

    /**
     * Ignores the property and accepts only "map".
     */
    fun isMapProduct(mapDownloadType: String): Boolean {
        return listOf("map").contains(mapDownloadType)
    }

    /**
     * Checks the property and accepts "map" or "product".
     */
    fun isMapProduct(): Boolean {
        return mapDownloadType == "map" || mapDownloadType == "product"
    }

}
