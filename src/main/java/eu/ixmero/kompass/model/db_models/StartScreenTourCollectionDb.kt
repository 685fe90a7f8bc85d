/*
 * Persists a titled, ordered list of start-screen tours as a Realm object and converts it into the
 * StartScreenToursCollection model by mapping each stored StartScreenTourDb through its own
 * toStartScreenTour.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenTour
import eu.ixmero.kompass.model.StartScreenToursCollection

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StartScreenTourCollectionDb(
    @PrimaryKey
    var id: String? = null,
    var title: String? = null,
    private var tourCollection: RealmList<StartScreenTourDb> = RealmList()
) : RealmObject(){

    fun toStartScreenTourCollection() : StartScreenToursCollection{
        val collection = ArrayList<StartScreenTour>()
        for(tour in tourCollection){
            collection.add(tour.toStartScreenTour())
        }
        // A null id or title becomes an empty string, so the model never receives null; an empty
        // tour list yields an empty collection.
        return StartScreenToursCollection(id ?: "", title ?: "", collection)
    }

    companion object {
        const val TABLE_NAME = "StartScreenTourCollectionDb"
        const val ID = "id"
        const val TITLE = "title"
        const val TOUR_COLLECTION = "tourCollection"
    }
}
