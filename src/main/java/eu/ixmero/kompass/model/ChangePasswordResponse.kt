/*
 * Gson response whose token field maps to newToken, alongside refreshToken.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
        @SerializedName("token") val newToken: String,
        @SerializedName("refreshToken") val refreshToken: String
)
