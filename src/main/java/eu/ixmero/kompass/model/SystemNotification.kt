/*
 * Holds a system notification parsed from the JSON keys on its five string fields.
 * toNotificationDb copies those fields, in the same order, into a SystemNotificationDb.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

import eu.ixmero.kompass.model.db_models.SystemNotificationDb

data class SystemNotification(
    @SerializedName("id") val id: String,
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("updated") val updated: String,
)
{
    fun toNotificationDb(): SystemNotificationDb{
        return SystemNotificationDb(
            id,
            message,
            title,
            type,
            updated
        )
    }
}
