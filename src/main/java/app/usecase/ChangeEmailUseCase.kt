/*
 * Changes the logged-in user's email as one Rx chain. The repository's change call returns new
 * tokens, and the user's record is rebuilt from the new token's claims and saved. Only after that
 * save emits is the new email recorded and true emitted. An error at any step, including a missing
 * logged-in user or a failed save, ends the Single with that error and skips the later steps.
 */
package app.usecase

import app.repository.UserRepository
import app.util.JwtUtils
import com.google.gson.Gson
import eu.ixmero.kompass.model.ChangeEmailModel
import eu.ixmero.kompass.model.ChangeEmailResponse
import eu.ixmero.kompass.model.UserTokenModel
import eu.ixmero.kompass.model.db_models.UserDb
import io.reactivex.Single
import java.io.Serializable

class ChangeEmailUseCase(
    private var userRepository: UserRepository,
) : BaseSingleObservablePresenter<Boolean, ChangeEmailUseCase.ChangeEmailParams>() {

    /**
     * The private constructor leaves create as the only way to build params.
     */
    class ChangeEmailParams private constructor(val model: ChangeEmailModel) {
        companion object {
            fun create(changeEmailModel: ChangeEmailModel): ChangeEmailParams {
                return ChangeEmailParams(changeEmailModel)
            }
        }
    }

    override fun createObservable(data: ChangeEmailParams): Single<Boolean> {
        return changeEmail(data)
    }

    protected fun changeEmail(data: ChangeEmailParams): Single<Boolean> {
        return userRepository.changeEmail(data.model)
                .flatMap {
                    updateUserFromToken(it)
                }
                .flatMap {
                    confirmEmailChange(data, it)
                }
    }

    private fun updateUserFromToken(response: ChangeEmailResponse): Single<out Serializable> {
        val userDb = userRepository.loggedInUser
        // With no logged-in user the chain fails here, before any token is parsed or saved.
        return if (userDb == null) {
            Single.error(IllegalStateException("Logged in user is null"))
        } else {
            saveTokens(userDb, response.newToken ?: "",
                    response.refreshToken ?: "")
        }
    }

    /**
     * The value emitted by the token save is ignored, and true is the only success value the chain
     * can produce.
     */
    fun confirmEmailChange(data: ChangeEmailParams, it: Serializable): Single<Boolean> {
        userRepository.updateNewEmail(data.model.newEmail)
        return Single.just(true)
    }

    private fun saveTokens(
        user: UserDb,
        token: String,
        refreshToken: String
    ): Single<out Serializable> {
        // Username, id, picture and contact email are always overwritten from the new token's
        // claims, while signInProvider is filled from the token only when it is still null.
        val tokenModel = Gson().fromJson(JwtUtils.getJwtPayload(token),
                UserTokenModel::class.java)
        user.username = tokenModel.username
        user.id = tokenModel.userId
        user.imageUrl = tokenModel.picture
        user.contactMail = tokenModel.email
        user.token = token
        user.refreshToken = refreshToken
        if (user.signInProvider == null) {
            user.signInProvider = tokenModel.firebaseInformation?.signInProvider
        }
        // Whether and when confirmEmailChange runs depends on this Single.
        return userRepository.insertUser(user)
    }
}
