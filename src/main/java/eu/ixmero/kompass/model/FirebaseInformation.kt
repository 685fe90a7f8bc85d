/*
 * Gson model reading the sign-in provider from sign_in_provider.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class FirebaseInformation(
        @SerializedName("sign_in_provider") val signInProvider: String
)
