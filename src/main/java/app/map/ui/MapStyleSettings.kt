/*
 * Holds one map style choice as an immutable value: a layer type name plus flags for slope, live
 * position and user hiking and bike maps.
 */
package app.map.ui

data class MapStyleSettings(val mapLayerType: String,
                            val isSlopeChecked: Boolean,
                            val isLivePosition: Boolean,
                            val areUserHikingMapsDisplayed : Boolean,
                            val areUserBikeMapsDisplayed: Boolean)
