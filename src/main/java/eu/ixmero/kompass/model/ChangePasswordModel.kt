/*
 * Gson body in which oldPassword maps to JSON password and password maps to newPassword.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordModel(
        @SerializedName("password") val oldPassword: String,
        @SerializedName("newPassword") val password: String
)
