package app.usecase

import eu.ixmero.kompass.model.db_models.UserDb

/**
 * This Usecase is responsible to write the user to the database
 */
class SaveUserUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Boolean, SaveUserUseCase.Params>() {

    override fun execute(params: Params): Single<Boolean> {
        // Insert and commit run on subscription, in that order; true is emitted only after both
        // return, and an exception becomes the error.
        return Single.create { emitter ->
            userRepository.insertUser(params.userDb)
            userRepository.commitTransaction()
            emitter.onSuccess(true)
        }
    }


    class Params private constructor(val userDb: UserDb) {
        companion object Factory {
            fun create(userDb: UserDb): Params = Params(userDb)
        }
    }
}
