/*
 * Wraps one start-screen tour as a list model; the no-argument constructor leaves it unset, and
 * reading it before assignment throws.
 */
package app.startscreen.adapters

import app.help.cards.BaseModel
import eu.ixmero.kompass.model.StartScreenTrailTour

class TrailTourItem() : BaseModel() {

    lateinit var startScreenTrailTour: StartScreenTrailTour

    constructor(startScreenTrailTour: StartScreenTrailTour) : this() {
        this.startScreenTrailTour = startScreenTrailTour
    }
}
