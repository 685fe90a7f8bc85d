/*
 * Holds the "user_premium_till" value as a nullable Date named premiumTill.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserDetails(
    @SerializedName("user_premium_till")
    val premiumTill: Date?
)
