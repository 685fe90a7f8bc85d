/*
 * A line geometry whose type defaults to LineString, where each inner list is one point's
 * coordinates.
 */
package eu.ixmero.kompass.model

data class TourInfoGeometry(
    val type: String = "LineString",
    val coordinates: List<List<Double>>
)
