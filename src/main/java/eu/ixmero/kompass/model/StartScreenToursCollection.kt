/*
 * Groups tours under an id and a title, with the tour list read from the "tourCollections" JSON
 * key, and converts the whole group into Realm storage objects. Equality and hashing cover all
 * three fields.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb
import eu.ixmero.kompass.model.db_models.StartScreenTourDb
import io.realm.RealmList

data class StartScreenToursCollection(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tourCollections")
    val startScreenTours: ArrayList<StartScreenTour>
) {

    fun toStartScreenToursCollectionDb(): StartScreenTourCollectionDb {

        val toursDb = RealmList<StartScreenTourDb>()
        // map is used only for its side effect: each tour is converted in list order and appended,
        // and the mapped result is discarded.
        startScreenTours.map { toursDb.add(it.toStartScreenTourDb()) }

        return StartScreenTourCollectionDb(id, title, toursDb)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartScreenToursCollection) return false
        if (id != other.id) return false
        if (title != other.title) return false
        // List equality compares element by element, so the same tours in a different order make
        // the collections unequal.
        if (startScreenTours != other.startScreenTours) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + startScreenTours.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartScreenToursCollection(id=$id, title=$title, startScreenTours=$startScreenTours)"
    }

}
