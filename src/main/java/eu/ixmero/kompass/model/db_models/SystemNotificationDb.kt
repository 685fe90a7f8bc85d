/*
 * Realm-stored record of a system notification whose five string fields may all be null. The
 * companion constants spell out the table and field names as strings, and toNotification turns the
 * record into the non-null SystemNotification model.
 */
package eu.ixmero.kompass.model.db_models

import eu.ixmero.kompass.model.SystemNotification

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SystemNotificationDb (
        @PrimaryKey var id: String? = null,
        var message: String? = null,
        var title: String? = null,
        var type: String? = null,
        var updated: String? = null
) : RealmObject() {

    /**
     * These strings must match the class and property names, so rename them together.
     */
    companion object {
        const val TABLE_NAME = "SystemNotificationDb"
        const val ID = "id"
        const val MESSAGE = "message"
        const val TITLE = "title"
        const val TYPE = "type"
        const val UPDATED = "updated"
    }

    /**
     * Each null field becomes an empty string, and the values are passed by position in the order
     * id, message, title, type, updated.
     */
    fun toNotification() : SystemNotification {
        return SystemNotification(
            id ?: "",
            message ?: "",
            title ?: "",
            type ?: "",
            updated ?: ""
        )
    }
}
