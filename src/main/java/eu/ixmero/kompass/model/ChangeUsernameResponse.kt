/*
 * Gson-mapped reply holding a refreshed token pair; JSON key token fills newToken.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangeUsernameResponse(
    @SerializedName("token")
    val newToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
)
