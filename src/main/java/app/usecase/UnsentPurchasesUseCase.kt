package app.usecase

import app.repository.UserRepository

class UnsentPurchasesUseCase(private var userRepository: UserRepository) :
    BaseSingleObservablePresenter<Void?, Void>() {
    override fun createObservable(data: Void?): E5.w_2<Void> {
        return loadUnsentPurchases(data)
    }

    protected fun loadUnsentPurchases(data: Void?): E5.w_2<Void> {
        // The result comes straight from the repository; nothing is stored here.
        return userRepository.getUnSendPurchases()
    }
}
