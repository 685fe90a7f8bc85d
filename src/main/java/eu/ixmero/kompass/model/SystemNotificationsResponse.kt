/*
 * Maps the notifications JSON array. The list is nullable, so an absent array arrives as null.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SystemNotificationsResponse(
    @SerializedName("notifications")
    val systemNotificationList: ArrayList<SystemNotification>?
)
