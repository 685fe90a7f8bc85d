package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of sign-in and token refresh: the session token (a JWT whose payload describes the user)
 * and the token that renews it.
 */
data class LoginResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
)
