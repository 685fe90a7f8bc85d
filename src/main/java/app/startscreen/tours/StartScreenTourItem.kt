/*
 * Wraps a StartScreenTour as a BaseModel so a BaseListAdapter can hold it; the no-argument
 * constructor leaves it unset.
 */
package app.startscreen.tours

import app.help.cards.BaseModel
import eu.ixmero.kompass.model.StartScreenTour

class StartScreenTourItem : BaseModel {

    lateinit var startScreenTour: StartScreenTour

    constructor() : super()

    constructor(startScreenTour: StartScreenTour) : this() {
        this.startScreenTour = startScreenTour
    }

}
