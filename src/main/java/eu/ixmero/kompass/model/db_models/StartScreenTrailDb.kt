/*
 * Persists a titled trail of tours as a Realm object and converts it into the StartScreenTrail
 * model by mapping each StartScreenTrailTourDb in list order.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenTrail
import eu.ixmero.kompass.model.StartScreenTrailTour

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StartScreenTrailDb(
    @PrimaryKey
    var id: String? = null,
    var title: String? = null,
    var trailTours: RealmList<StartScreenTrailTourDb> = RealmList()
) : RealmObject(){

    fun toStartScreenTrail() : StartScreenTrail{
        val tours = ArrayList<StartScreenTrailTour>()
        for(tour in trailTours){
            tours.add(tour.toStartScreenTrailTour())
        }
        // A null id or title is replaced by an empty string, while the order of trailTours is kept
        // in the result.
        return StartScreenTrail(id ?: "", title ?: "", tours)
    }

    companion object {
        const val TABLE_NAME = "StartScreenTrailDb"
        const val ID = "id"
        const val TITLE = "title"
        const val TRAIL_TOURS = "trailTours"
    }
}
