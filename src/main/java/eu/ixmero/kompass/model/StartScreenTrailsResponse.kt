/*
 * Wraps the list of start-screen trails held in the data field.
 */
package eu.ixmero.kompass.model

import java.util.ArrayList

data class StartScreenTrailsResponse(
    val data: ArrayList<StartScreenTrail>
)
