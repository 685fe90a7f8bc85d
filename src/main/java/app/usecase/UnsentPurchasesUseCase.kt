/*
 * Passes the repository's unsent-purchases Single straight through, with no mapping or side
 * effects.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

class UnsentPurchasesUseCase(private var userRepository: UserRepository) :
    BaseSingleObservablePresenter<Void?, Void>() {
    override fun createObservable(data: Void?): Single<Void> {
        return loadUnsentPurchases(data)
    }

    /**
     * The input is not used.
     */
    protected fun loadUnsentPurchases(data: Void?): Single<Void> {
        return userRepository.observeUnsentPurchases() as Single<Void>
    }
}
