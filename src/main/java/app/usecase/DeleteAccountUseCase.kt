/*
 * Wraps a DeleteAccountModel in Params and passes it to the account service's deleteAccount call,
 * returning that call's Single as a Single of ResponseBody.
 */
package app.usecase

import app.network.UserAccountService
import io.reactivex.Single
import okhttp3.ResponseBody
import eu.ixmero.kompass.model.DeleteAccountModel

/**
 *Use case deletes the account of the user
 */
class DeleteAccountUseCase(private var userRepository: UserAccountService) :
    BaseSingleObservablePresenter<ResponseBody, DeleteAccountUseCase.Params>() {

    override fun createObservable(params: Params): Single<ResponseBody> {
        // The cast checks only that a Single comes back; the element type is not checked.
        return userRepository.deleteAccount(params.model) as Single<ResponseBody>
    }

    class Params private constructor(val model: DeleteAccountModel) {
        companion object Factory {
            fun create(deleteAccountModel: DeleteAccountModel): Params =
                Params(deleteAccountModel)
        }
    }

}
