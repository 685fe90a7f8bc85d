/*
 * Gson-serialized request body carrying the email for a password reset.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordModel(
    @SerializedName("email")
    val email: String,
)
