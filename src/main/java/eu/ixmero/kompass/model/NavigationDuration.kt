/*
 * Immutable day, hour and minute counts; equality compares all three.
 */
package eu.ixmero.kompass.model

data class NavigationDuration(val days: Long, val hours: Long, val minutes: Long)
