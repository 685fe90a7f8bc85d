/*
 * Holds a titled trail and its list of trail tours, read from the "tours" JSON key, and converts
 * it into a StartScreenTrailDb for Realm storage. Equality compares id, title and the tour list in
 * order.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.StartScreenTrailDb
import eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb
import io.realm.RealmList

data class StartScreenTrail(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tours")
    val trailTours: ArrayList<StartScreenTrailTour>
) {

    fun toStartScreenTrailDb(): StartScreenTrailDb {
        val tours = RealmList<StartScreenTrailTourDb>()
        // Each trail tour is converted in order and added to the RealmList; the list that map
        // returns is not used.
        trailTours.map { tours.add(it.toStartScreenTourDb()) }
        return StartScreenTrailDb(id, title, tours)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartScreenTrail) return false
        if (id != other.id) return false
        if (title != other.title) return false
        // The tour lists must hold equal items in the same order.
        if (trailTours != other.trailTours) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + trailTours.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartScreenTrail(id=$id, title=$title, trailTours=$trailTours)"
    }

}
