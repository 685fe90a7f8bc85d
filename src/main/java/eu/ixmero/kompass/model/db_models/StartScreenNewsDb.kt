/*
 * Realm-persisted news entry for the start screen, keyed by a primary-key id and holding a date,
 * title, subtitle, image, link, visibility and tracking string. Data comes in through the
 * constructor or the nullable setters. It goes out through toStartScreenNews, which converts it to
 * a StartScreenNews model with no nulls.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenNews
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All parameters default to null, which gives Realm the no-argument constructor it requires.
 */
open class StartScreenNewsDb(
    @PrimaryKey
    private var id: String? = null,
    private var date: Long? = null,
    private var title: String? = null,
    private var subtitle: String? = null,
    private var imageUrl: String? = null,
    private var url: String? = null,
    private var visibility: String? = null,
    private var trackingParameter: String? = null
) : RealmObject() {

    fun getDate(): Long? {
        return date
    }

    fun getId(): String? {
        return id
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getTitle(): String? {
        return title
    }

    fun getTrackingParameter(): String? {
        return trackingParameter
    }

    fun getUrl(): String? {
        return url
    }

    fun getVisibility(): String? {
        return visibility
    }

    fun setDate(l: Long?) {
        date = l
    }

    fun setId(s: String?) {
        id = s
    }

    fun setImageUrl(s: String?) {
        imageUrl = s
    }

    fun setSubtitle(s: String?) {
        subtitle = s
    }

    fun setTitle(s: String?) {
        title = s
    }

    fun setTrackingParameter(s: String?) {
        trackingParameter = s
    }

    fun setUrl(s: String?) {
        url = s
    }

    fun setVisibility(s: String?) {
        visibility = s
    }

    /**
     * Every null becomes an empty string except date, which becomes 0; for example, an entry
     * stored with id n1 and no date or visibility maps to date 0 and visibility empty.
     */
    fun toStartScreenNews(): StartScreenNews {
        return StartScreenNews(
            id = id ?: "",
            date = date ?: 0,
            title = title ?: "",
            subtitle = subtitle ?: "",
            imageUrl = imageUrl ?: "",
            url = url ?: "",
            visibility = visibility ?: "",
            trackingParameter = trackingParameter ?: ""
        )
    }

    /**
     * These string constants equal the property names declared above, and TABLE_NAME equals the
     * class name.
     */
    companion object {
        const val TABLE_NAME = "StartScreenNewsDb"
        const val ID = "id"
        const val DATE = "date"
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val IMAGE_URL = "imageUrl"
        const val URL = "url"
        const val VISIBILITY = "visibility"
        const val TRACKING_PARAMETER = "trackingParameter"
    }
}
