package app.util

import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * What a Facebook login ended with: the result on success, the error on failure, neither on cancel.
 */
data class LoginOutcome(
    val type: LoginResultType,
    val result: LoginResult? = null,
    val error: FacebookException? = null
)
