/*
 * Fetches the user's details from the repository, stores them with updateUserDetails, and then
 * emits the same model.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository
import eu.ixmero.kompass.model.UserDetailsModel

class UserDetailsUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<UserDetailsModel, Void?>() {
    override fun createObservable(data: Void?): Single<UserDetailsModel> {
        return loadUserDetails(data)
    }

    protected fun loadUserDetails(data: Void?): Single<UserDetailsModel> {
        return (userRepository.fetchPurchases() as Single<UserDetailsModel>)
            .flatMap {
                saveUserDetails(it)
            }
    }

    private fun saveUserDetails(it: UserDetailsModel): Single<UserDetailsModel> {
        // The model is stored before it is re-emitted, so subscribers get it only after the update
        // call returns.
        userRepository.updateUserDetails(it)
        return Single.just(it)
    }
}
