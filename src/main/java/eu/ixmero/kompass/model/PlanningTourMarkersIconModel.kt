package eu.ixmero.kompass.model

import eu.ixmero.kompass.R

/**
 * The map marker icons of points of interest, by category. Every category has the same marker
 * until category icons are added.
 */
class PlanningTourMarkersIconModel {

    fun getIcon(category: String?): Int {
        return R.drawable.ic_shape_marker
    }
}
