package app.usecase

import app.repository.UserRepository
import io.reactivex.Single

class UnlockedProductsUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter() {

    override fun createObservable(data: Any?): Single<*> {
        return fetchUnlockedProducts(data as Void?)
    }

    /**
     * The argument is ignored, and the repository's Single is returned as is.
     */
    protected fun fetchUnlockedProducts(emptyData: Void?): Single<*> {
        return userRepository.getUserUnlockedProducts()
    }
}
