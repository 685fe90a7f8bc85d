/*
 * Emits the result of userRepository.logout(), cast to Single<Any?>, and takes no input.
 */
package app.usecase

import app.repository.UserRepository
import io.reactivex.Single

class UnlockedProductsUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Any?, Any?>() {

    override fun createObservable(data: Any?): Single<Any?> {
        return fetchUnlockedProducts(data as Void?)
    }

    protected fun fetchUnlockedProducts(emptyData: Void?): Single<Any?> {
        return userRepository.logout() as Single<Any?>
    }
}
