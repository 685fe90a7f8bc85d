/*
 * Renames the user on the server, then refreshes the locally saved logged-in user from the
 * response. createObservable chains userRepository.changeUsername, the local user lookup,
 * updateUser2 and insertUser, and then emits true. An error at any step ends the Single with that
 * error.
 */
package app.usecase

import com.google.gson.Gson
import eu.ixmero.kompass.model.ChangeUsernameModel
import eu.ixmero.kompass.model.UserTokenModel
import eu.ixmero.kompass.model.db_models.UserDb
import app.repository.UserRepository
import io.reactivex.Single
import app.util.JwtUtils

/**
 * ChangeUsernameUseCase class
 *
 * @property userRepository
 */
class ChangeUsernameUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, ChangeUsernameUseCase.Params>() {
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.changeUsername(params.model)
                    .flatMap { response ->
                        val db = userRepository.getLoggedInUser()
                        // The lookup runs only after changeUsername succeeds. Without a logged-in
                        // user the chain fails with IllegalStateException.
                        if (db == null) {
                            Single.error(IllegalStateException("Logged in user is null"))
                        } else {
                            updateUser2(db, response.newToken, response.refreshToken)
                        }
                    }
                    .flatMap { Single.just(true) }

    /**
     * Params class
     *
     * @property model
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val model: ChangeUsernameModel) {
        companion object {
            fun create(
                    changeUsernameModel: ChangeUsernameModel
            ) = Params(changeUsernameModel)
        }
    }

    /**
     * Decodes the new token's payload with Gson into UserTokenModel, then overwrites the name, id,
     * picture, mail and both tokens, even when refreshToken is null.
     */
    private fun updateUser2(db: UserDb, token: String, refreshToken: String?): Single<Boolean> {
        val user = Gson().fromJson(JwtUtils.getJwtPayload(token), UserTokenModel::class.java)

        db.username = user.username
        db.id = user.userId
        db.imageUrl = user.picture
        db.contactMail = user.email
        db.token = token
        db.refreshToken = refreshToken
        // An existing sign-in provider is kept, and only an empty one is filled from the token.
        if (db.signInProvider == null) {
            db.signInProvider = user.firebaseInformation?.signInProvider
        }

        return userRepository.insertUser(db)
    }
}
