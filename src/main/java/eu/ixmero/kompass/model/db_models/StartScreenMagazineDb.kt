/*
 * Realm-persisted magazine entry for the start screen, keyed by id. Values enter through the
 * constructor or the nullable setters, and toStartScreenMagazineModel turns them into a
 * StartScreenMagazineModel with no nulls.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenMagazineModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter defaults to null, so Kotlin generates the no-argument constructor that Realm
 * needs to instantiate the object.
 */
open class StartScreenMagazineDb(
    @PrimaryKey
    private var id: String? = null,
    private var title: String? = null,
    private var url: String? = null,
    private var date: Long? = null,
    private var imageUrl: String? = null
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

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String? {
        return url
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

    fun setTitle(s: String?) {
        title = s
    }

    fun setUrl(s: String?) {
        url = s
    }

    /**
     * Replaces each missing value with a neutral default: null strings become empty and a null
     * date becomes 0, so an entry stored with only id set maps to an empty title and date 0.
     */
    fun toStartScreenMagazineModel(): StartScreenMagazineModel {
        return StartScreenMagazineModel(
            id = id ?: "",
            title = title ?: "",
            url = url ?: "",
            date = date ?: 0,
            imageUrl = imageUrl ?: ""
        )
    }

    /**
     * These field-name strings equal the property names above, and TABLE_NAME equals the class
     * name.
     */
    companion object {
        const val TABLE_NAME = "StartScreenMagazineDb"
        const val ID = "id"
        const val TITLE = "title"
        const val URL = "url"
        const val DATE = "date"
        const val IMAGE_URL = "imageUrl"
    }
}
