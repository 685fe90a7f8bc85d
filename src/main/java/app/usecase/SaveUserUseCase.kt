package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.db_models.UserDb
import io.reactivex.Single

/**
 * This Usecase is responsible to write the user to the database
 */
class SaveUserUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Boolean, SaveUserUseCase.Params>() {

    override fun createObservable(params: Params): Single<Boolean> {
        // The insert runs on subscription; true is emitted only after it returns, and an exception
        // becomes the error.
        return Single.create { emitter ->
            userRepository.insertUser(params.userDb).blockingGet()
            emitter.onSuccess(true)
        }
    }


    class Params private constructor(val userDb: UserDb) {
        companion object Factory {
            fun create(userDb: UserDb): Params = Params(userDb)
        }
    }
}
