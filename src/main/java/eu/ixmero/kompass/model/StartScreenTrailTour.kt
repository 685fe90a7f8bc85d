/*
 * Holds one start-screen trail tour as read by Gson from the JSON keys named on each field. It can
 * be turned into two other forms: a StartScreenTrailTourDb with Realm lists, or a
 * MainTourDetailsModel with placeholder values. equals and hashCode are written by hand over all
 * eleven constructor fields, so two tours match only when every field matches. activityType gives
 * callers one value from the private activityTypes list.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

import eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb

import io.realm.RealmList

import java.util.Date

data class StartScreenTrailTour(
    @SerializedName("id") val id: String,
    @SerializedName("difficulty") val difficulty: Int,
    @SerializedName("distance") val distance: Double,
    @SerializedName("duration") val duration: String,
    @SerializedName("heightDown") val heightDown: Double,
    @SerializedName("heightUp") val heightUp: Double,
    @SerializedName("image") val image: String,
    @SerializedName("subTitle") val subtitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("categories") val categories: List<String>,
    @SerializedName("activityTypes") private val activityTypes: ArrayList<String>
) {
    /**
     * Gives the first activity type, or an empty string when the list is empty, so the index
     * access below never runs on an empty list.
     */
    val activityType: String
        get() {
            if (activityTypes.isEmpty()) return ""
            return activityTypes[0]
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has no javaClass and so fails this check before the cast below.
        if (javaClass != other?.javaClass) return false
        other as StartScreenTrailTour
        if (id != other.id) return false
        if (difficulty != other.difficulty) return false
        if (distance != other.distance) return false
        if (duration != other.duration) return false
        if (heightDown != other.heightDown) return false
        if (heightUp != other.heightUp) return false
        if (image != other.image) return false
        if (subtitle != other.subtitle) return false
        if (title != other.title) return false
        if (categories != other.categories) return false
        if (activityTypes != other.activityTypes) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 chain over the fields equals compares. For example, an id hash
     * h and difficulty 3 give 31*h+3 after the second step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + difficulty
        // distance contributes only its integer part
        result = 31 * result + distance.toInt()
        result = 31 * result + duration.hashCode()
        result = 31 * result + heightDown.hashCode()
        result = 31 * result + heightUp.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + activityTypes.hashCode()
        return result
    }

    /**
     * Copies both lists into new RealmLists because the Db constructor takes RealmList. The
     * positional arguments must stay in that constructor's parameter order.
     */
    fun toStartScreenTourDb(): StartScreenTrailTourDb{
        val categoriesDb = RealmList<String>()
        val activityTypesDb = RealmList<String>()
        categoriesDb.addAll(categories)
        activityTypesDb.addAll(activityTypes)
        return StartScreenTrailTourDb(
            id,
            difficulty,
            distance,
            duration,
            heightDown,
            heightUp,
            image,
            subtitle,
            title,
            categoriesDb,
            activityTypesDb
        )
    }

    /**
     * Carries over only the fields this tour has. The single image becomes one ImageModel with an
     * empty first argument. The other fields get empty strings, false flags, the current Date and
     * zeros.
     */
    fun toTourFromCollectionModel(): MainTourDetailsModel{
        return MainTourDetailsModel(
            id,
            "",
            subtitle,
            title,
            arrayListOf(ImageModel("", image)),
            activityTypes,
            heightDown,
            heightUp,
            distance,
            duration,
            difficulty,
            false,
            false,
            "",
            Date(),
            0,
            0
        )
    }
}
