/*
 * Request body sending the account password under the JSON key password.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountModel(
    @SerializedName("password") val password: String
)
