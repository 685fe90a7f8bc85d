/*
 * Gson model that pairs an image URL with token and refreshToken, with JSON token mapped to
 * newToken.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangeUserProfileImageModel(
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("token") val newToken: String,
        @SerializedName("refreshToken") val refreshToken: String
)
