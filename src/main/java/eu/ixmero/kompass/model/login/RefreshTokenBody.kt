package eu.ixmero.kompass.model.login

import com.google.gson.annotations.SerializedName

/**
 * Gson body that sends the refresh token under the JSON key refreshToken.
 */
data class RefreshTokenBody(
        @SerializedName("refreshToken")
        val refreshToken: String
)
