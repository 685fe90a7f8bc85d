/*
 * Hands a purchase to the repository. Params carries a subscription id and a purchase token and is
 * built only through Factory.create, and createObservable passes both to
 * userRepository.observeTripleKey.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

/**
 * SavePurchaseUseCase class
 * @property userRepository
 */
class SavePurchaseUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, SavePurchaseUseCase.Params>() {
    /**
     * Argument order matters here: subscriptionId goes first and purchaseToken second, and the
     * result is emitted as is.
     */
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.observeTripleKey(params.subscriptionId, params.purchaseToken) as Single<Any?>

    /**
     * Params class
     *
     * @property subscriptionId
     * @property purchaseToken
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(
            val subscriptionId: String,
            val purchaseToken: String
    ) {
        companion object Factory {
            fun create(
                    subscriptionId: String,
                    purchaseToken: String
            ) = Params(subscriptionId, purchaseToken)
        }
    }
}
