/*
 * Holds one trail tour's stats, image, texts and tag lists as a Realm object and converts it into
 * the StartScreenTrailTour model, which StartScreenTrailDb calls for each tour it stores. The
 * companion constants carry the stored field names as strings.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenTrailTour

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StartScreenTrailTourDb(
    @PrimaryKey
    var id: String? = null,
    var difficulty: Int? = null,
    var distance: Double? = null,
    var duration: String? = null,
    var heightDown: Double? = null,
    var heightUp: Double? = null,
    var image: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var categories: RealmList<String> = RealmList(),
    var activityTypeList: RealmList<String> = RealmList()
) : RealmObject(){

    fun toStartScreenTrailTour(): StartScreenTrailTour{
        // Both RealmLists are copied into plain lists, so the model holds its own entries; an
        // empty RealmList gives an empty list.
        val categoryList = mutableListOf<String>()
        val activityTypeList = ArrayList<String>()
        categoryList.addAll(categories)
        // The "this." is needed because the local activityTypeList shadows the field of the same
        // name.
        activityTypeList.addAll(this.activityTypeList)
        // Nulls become neutral values: 0 for difficulty, 0.0 for distance and heights, and "" for
        // text.
        return StartScreenTrailTour(
            id ?: "",
            difficulty ?: 0,
            distance ?: 0.0,
            duration ?: "",
            heightDown ?: 0.0,
            heightUp ?: 0.0,
            image ?: "",
            subtitle ?: "",
            title ?: "",
            categoryList,
            activityTypeList
        )
    }

    companion object {
        const val TABLE_NAME = "StartScreenTrailTourDb"
        const val ACTIVITY_TYPE_ARRAY: String = "activityTypeList"
        const val CATEGORIES: String = "categories"
        const val DIFFICULTY: String = "difficulty"
        const val DISTANCE: String = "distance"
        const val DURATION: String = "duration"
        const val HEIGHT_DOWN: String = "heightDown"
        const val HEIGHT_UP: String = "heightUp"
        const val ID: String = "id"
        const val IMAGE: String = "image"
        const val SUBTITLE: String = "subtitle"
        const val TITLE: String = "title"
    }
}
