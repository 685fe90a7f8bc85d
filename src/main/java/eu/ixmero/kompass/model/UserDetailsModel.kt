/*
 * Maps the "profile" object of a payload to a non-null UserDetails field.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class UserDetailsModel(
    @SerializedName("profile")
    val userDetails: UserDetails
)
