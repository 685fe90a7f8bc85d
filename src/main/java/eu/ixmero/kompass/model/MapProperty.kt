/*
 * Mutable map-feature properties, each defaulting to an empty string, with a fixed feature class.
 */
package eu.ixmero.kompass.model

class MapProperty{
    val featureClass : String = "Port"
    var name: String = ""
    var id: String = ""
    var index: String = ""
    var difficulty: String = ""

}
