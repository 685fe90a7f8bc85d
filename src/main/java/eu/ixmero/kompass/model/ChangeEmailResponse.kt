/*
 * Gson response with nullable token and refreshToken, so either may be absent.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangeEmailResponse(
        @SerializedName("token") val newToken: String?,
        @SerializedName("refreshToken") val refreshToken: String?
)
