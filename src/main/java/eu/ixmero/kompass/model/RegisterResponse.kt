/*
 * Holds the token pair from a registration reply, mapped from JSON by Gson.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
)
