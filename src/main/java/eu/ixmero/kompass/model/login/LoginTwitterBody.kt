package eu.ixmero.kompass.model.login

import com.google.gson.annotations.SerializedName

/**
 * Body of the Twitter sign-in: the access token and its secret from the Twitter client.
 */
data class LoginTwitterBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("secret")
        val secret: String
)
