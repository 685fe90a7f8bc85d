package app.usecase

import repository.UserRepository

/**
 * SavePurchaseUseCase class
 * @property userRepository
 */
class SavePurchaseUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, SavePurchaseUseCase.Params>() {
    /**
     * Both arguments are Strings, so subscriptionId must stay before purchaseToken; swapped values
     * would still compile.
     */
    override fun buildSingle(params: Params): E5.w_2<Any?> =
            userRepository.savePurchase(params.subscriptionId, params.purchaseToken)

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
        companion object {
            /**
             * The order matches the constructor: subscriptionId first, then purchaseToken.
             */
            fun create(
                    subscriptionId: String,
                    purchaseToken: String
            ) = Params(subscriptionId, purchaseToken)
        }
    }
}
