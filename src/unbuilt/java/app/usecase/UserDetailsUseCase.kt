package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.UserDetailsModel

class UserDetailsUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Void?, UserDetailsModel>() {
    override fun createObservable(data: Void?): E5.w_2<UserDetailsModel> {
        return loadUserDetails(data)
    }

    protected fun loadUserDetails(data: Void?): E5.w_2<UserDetailsModel> {
        return userRepository.userDetails
            .n {
                saveUserDetails(it)
            }
    }

    private fun saveUserDetails(it: UserDetailsModel): E5.w_2<UserDetailsModel> {
        // The fetched details are stored through the repository, and that same model is then
        // returned.
        userRepository.updateUserDetails(it)
        return E5.w_2.o(it)
    }
}
