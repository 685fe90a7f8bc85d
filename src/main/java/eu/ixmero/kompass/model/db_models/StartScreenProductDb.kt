/*
 * Realm-persisted product entry for the start screen, keyed by id, with a title, image, type,
 * price and link. toStartScreenProduct converts it to a StartScreenProduct with no nulls.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.StartScreenProduct
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaulting every parameter to null yields the no-argument constructor Realm requires.
 */
open class StartScreenProductDb(
    @PrimaryKey
    private var id: String? = null,
    private var title: String? = null,
    private var imageUrl: String? = null,
    private var type: String? = null,
    private var price: Double? = null,
    private var url: String? = null
) : RealmObject() {

    fun getId(): String? {
        return id
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getPrice(): Double? {
        return price
    }

    fun getTitle(): String? {
        return title
    }

    fun getType(): String? {
        return type
    }

    fun getUrl(): String? {
        return url
    }

    fun setId(s: String?) {
        id = s
    }

    fun setImageUrl(s: String?) {
        imageUrl = s
    }

    fun setPrice(d: Double?) {
        price = d
    }

    fun setTitle(s: String?) {
        title = s
    }

    fun setType(s: String?) {
        type = s
    }

    fun setUrl(s: String?) {
        url = s
    }

    /**
     * Null strings become empty, but a missing price becomes -1.0 rather than 0.0, so a product
     * with no stored price differs from one priced at zero.
     */
    fun toStartScreenProduct(): StartScreenProduct {
        return StartScreenProduct(
            id = id ?: "",
            title = title ?: "",
            imageUrl = imageUrl ?: "",
            type = type ?: "",
            price = price ?: -1.0,
            url = url ?: ""
        )
    }

    /**
     * These string constants equal the property names above, and TABLE_NAME equals the class name.
     */
    companion object {
        const val TABLE_NAME = "StartScreenProductDb"
        const val ID = "id"
        const val TITLE = "title"
        const val IMAGE_URL = "imageUrl"
        const val TYPE = "type"
        const val PRICE = "price"
        const val URL = "url"
    }
}
