/*
 * Stores one start-screen tour entry as a Realm object and turns it into the StartScreenTour
 * model, which StartScreenTourCollectionDb calls for each entry it holds.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenTour

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StartScreenTourDb(
    @PrimaryKey
    var id: String? = null,
    var imageUrl: String? = null,
    var logoUrl: String? = null,
    var isSponsored: Boolean? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var toursIds: RealmList<String> = RealmList(),
    var trackingParameter: String? = null,
    var description: String? = null
) : RealmObject() {

    fun toStartScreenTour(): StartScreenTour{
        // Copies the Realm-managed id list into a plain ArrayList, so the returned model does not
        // hold the RealmList itself.
        val ids = ArrayList<String>()
        for(id in toursIds){
            ids.add(id)
        }
        // Missing values fall back to defaults: strings to "" and isSponsored to false. The
        // arguments are positional, so their order must stay in step with the StartScreenTour
        // constructor.
        return StartScreenTour(
            id ?: "",
            imageUrl ?: "",
            logoUrl ?: "",
            isSponsored ?: false,
            subtitle ?: "",
            title ?: "",
            ids,
            trackingParameter ?: "",
            description ?: ""
        )
    }

    companion object {
        const val TABLE_NAME = "StartScreenTourDb"
        const val DESCRIPTION = "description"
        const val ID = "id"
        const val IMAGE_URL = "imageUrl"
        const val IS_SPONSORED = "isSponsored"
        const val LOGO_URL = "logoUrl"
        const val SUBTITLE = "subtitle"
        const val TITLE = "title"
        const val TOUR_IDS = "toursIds"
        const val TRACKING_PARAMETER = "trackingParameter"
    }
}
