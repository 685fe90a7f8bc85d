/*
 * Groups tour filter criteria as strings, with each range split into minimum and maximum fields.
 */
package eu.ixmero.kompass.model

data class FilterToursModel(
        val difficulty: String,
        val distanceMin: String,
        val distanceMax: String,
        val durationMin: String,
        val durationMax: String,
        val ascentMin: String,
        val ascentMax: String,
        val activityTypes: String,
        val ordering: String,
        val tagKeys: String
)
