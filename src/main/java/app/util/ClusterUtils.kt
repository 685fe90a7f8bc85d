/*
 * Groups geo-tagged ClusterData items by their coordinate pair and keeps only the positions shared
 * by two or more items. It also formats dates as dotted day, month and four-digit year strings.
 * Both helpers are stateless statics in the companion object.
 */
package app.util

import app.common.Tuple
import eu.ixmero.kompass.model.ClusterData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class ClusterUtils {
    companion object {

        private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        private val timeFormat = SimpleDateFormat("hh:mm")

        /**
         * Builds a map keyed by (latitude, longitude). For example, three items where two share a
         * position yield one entry holding a two-item list, and the lone item is dropped.
         */
        fun groupByLocation(locations: MutableList<ClusterData>): Map<Tuple<Double, Double>, MutableList<ClusterData>> {
            val locationMap = mutableMapOf<Tuple<Double, Double>, MutableList<ClusterData>>()

            // Raggruppa i dati per coordinate, saltando quelli senza coordinate
            for (item in locations) {
                if (item.geometry.coordinates.isNotEmpty()) {
                    // Coordinates are read longitude first and latitude second, so any non-empty
                    // list needs at least two elements.
                    val lat = item.geometry.coordinates[1]
                    val long = item.geometry.coordinates[0]
                    val location = Tuple(lat, long)

                    // Keys match through Tuple equality, so the first item at a position creates
                    // the list and later items append to it.
                    val items = locationMap.getOrPut(location) { mutableListOf() }
                    items.add(item) // Aggiungi l'elemento direttamente alla lista esistente
                }
            }

            // Identifica i cluster (punti con più di un elemento)
            return locationMap.filter { it.value.size > 1 }
        }

        fun formatDate(date: Date): String {
            return dateFormat.format(date)
        }
    }

}
