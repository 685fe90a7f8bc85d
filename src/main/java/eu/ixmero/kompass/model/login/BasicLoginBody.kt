/*
 * Gson body for email and password login. The private primary constructor lets callers omit
 * provider, which the public constructor always sets to "password".
 */
package eu.ixmero.kompass.model.login

import com.google.gson.annotations.SerializedName

data class BasicLoginBody private constructor(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("provider")
        val provider: String
) {
    constructor(
            email: String,
            password: String
    ) : this(
            email, password, "password"
    )
}
