package eu.ixmero.kompass.model.login

/**
 * No SerializedName here, so Gson uses the property names and renaming one changes its JSON key.
 */
data class RegisterBody(
    val nickname: String,
    val email: String,
    val password: String
)
