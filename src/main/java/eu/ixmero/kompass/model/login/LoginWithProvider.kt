package eu.ixmero.kompass.model.login

import com.google.gson.annotations.SerializedName

/**
 * Gson body that sends a provider name and its code or token under the JSON keys provider and
 * codeOrToken.
 */
data class LoginWithProvider(
        @SerializedName("provider")
        val provider: String,
        @SerializedName("codeOrToken")
        var codeOrToken: String
)
