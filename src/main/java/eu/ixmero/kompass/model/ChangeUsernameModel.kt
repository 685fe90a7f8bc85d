/*
 * Gson model that serializes username and refreshToken under the same JSON field names.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangeUsernameModel(
        @SerializedName("username") val username: String,
        @SerializedName("refreshToken") val refreshToken: String
)
