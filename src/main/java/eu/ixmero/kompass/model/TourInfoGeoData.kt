/*
 * A feature whose type defaults to Feature and which holds one tour geometry.
 */
package eu.ixmero.kompass.model

data class TourInfoGeoData(
    val type: String = "Feature",
    val geometry: TourInfoGeometry
)
