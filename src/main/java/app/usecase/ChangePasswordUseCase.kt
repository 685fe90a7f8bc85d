/*
 * Changes the password on the server, then rewrites the stored logged-in user from the claims of
 * the new token the server returns, and finally emits true. Control runs changePassword, then
 * updateLoggedInUser, then saveUserWithTokens (which ends in insertUser), then returnTrue, each
 * step waiting for the previous one's success. If the server call fails, the stored user is never
 * touched. If no user is logged in, the chain ends with an IllegalStateException. The params can
 * be built only through their factory.
 */
package app.usecase

import app.repository.UserRepository
import app.util.JwtUtils
import com.google.gson.Gson
import eu.ixmero.kompass.model.ChangePasswordModel
import eu.ixmero.kompass.model.ChangePasswordResponse
import eu.ixmero.kompass.model.UserTokenModel
import eu.ixmero.kompass.model.db_models.UserDb
import io.reactivex.Single
import java.io.Serializable

class ChangePasswordUseCase(private var userRepository: UserRepository) :
    BaseSingleObservablePresenter<Any?, Any?>() {

    override fun createObservable(data: Any?): Single<*> {
        // The cast happens synchronously, so passing anything other than ChangePasswordParams
        // throws before any Single exists.
        return changePassword(data as ChangePasswordParams)
    }

    class ChangePasswordParams private constructor(val model: ChangePasswordModel) {
        companion object ChangePasswordParamsFactory {
            fun create(changePasswordModel: ChangePasswordModel) =
                ChangePasswordParams(changePasswordModel)
        }
    }

    protected fun changePassword(
        params: ChangePasswordParams
    ): Single<*> {
        // The value that insertUser emits is discarded by returnTrue, so subscribers see only true
        // or an error.
        return userRepository.changePassword(params.model)
            .flatMap { updateLoggedInUser(it) }
            .flatMap { returnTrue(it) }
    }

    private fun updateLoggedInUser(it: ChangePasswordResponse): Single<out Serializable> {
        val userDb = userRepository.getLoggedInUser()
        return if (userDb == null) {
            // Returned as Single.error rather than thrown, so the failure reaches the subscriber's
            // error path.
            Single.error(IllegalStateException("Logged in user is null"))
        } else {
            saveUserWithTokens(userDb, it.newToken, it.refreshToken)
        }
    }

    // Refreshes the stored user from the claims of the new token.
    private fun saveUserWithTokens(
        userDb: UserDb,
        newToken: String,
        refreshToken: String
    ): Single<out Serializable> {
        // Gson maps the JSON payload string from JwtUtils.getJwtPayload onto UserTokenModel
        // fields.
        val tokenModel = Gson().fromJson(
            JwtUtils.getJwtPayload(newToken),
            UserTokenModel::class.java
        )

        userDb.username = tokenModel.username
        userDb.id = tokenModel.userId
        userDb.imageUrl = tokenModel.picture
        userDb.contactMail = tokenModel.email
        userDb.token = newToken
        userDb.refreshToken = refreshToken
        // An existing sign-in provider is kept, and only a missing one is filled. It stays null
        // when the token has no firebaseInformation.
        if (userDb.signInProvider == null) {
            userDb.signInProvider = tokenModel.firebaseInformation?.signInProvider
        }

        return userRepository.insertUser(userDb)
    }

    private fun returnTrue(it: Serializable) = Single.just(true)
}
