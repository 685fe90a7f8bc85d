/*
 * Submits purchase histories: callers wrap a PurchaseHistories value with Params.create, and
 * createObservable passes it to userRepository.submitPurchases.
 */
package app.usecase

import io.reactivex.Single
import eu.ixmero.kompass.model.PurchaseHistories
import app.repository.UserRepository

/**
 * PurchaseHistoryUseCase class
 *
 * @property userRepository
 */
class PurchaseHistoryUseCase(private val userRepository: UserRepository) : BaseSingleObservablePresenter<Any, PurchaseHistoryUseCase.Params>() {
    /**
     * Nothing is filtered or transformed here. The repository Single, cast to Single<Any?>,
     * decides what is emitted and whether it fails.
     */
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.submitPurchases(params.histories) as Single<Any?>

    /**
     * Params class
     *
     * @property histories
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val histories: PurchaseHistories) {
        companion object {
            fun create(
                    purchaseHistory: PurchaseHistories
            ) = Params(purchaseHistory)
        }
    }
}
