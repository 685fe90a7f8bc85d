/*
 * Request body that Gson serializes as the email and password fields.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangeEmailModel(
        @SerializedName("email") val newEmail: String,
        @SerializedName("password") val password: String
)
