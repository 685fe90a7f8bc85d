/*
 * Fetches a SystemNotificationsResponse through publicRepository.fetchCountries, stores its
 * systemNotificationList with saveSystemNotifications, and then emits the whole response.
 */
package app.usecase

import io.reactivex.Single
import app.repository.PublicRepository
import eu.ixmero.kompass.model.SystemNotificationsResponse

/**
 * SyncSystemNotificationsUseCase class
 *
 * @property publicRepository
 */
class SyncSystemNotificationsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun createObservable(params: Void?): Single<Any?> =
            (publicRepository.fetchCountries() as Single<SystemNotificationsResponse>)
                    .flatMap {
                        // Only systemNotificationList is saved, while Single.just gets the whole
                        // response.
                        publicRepository.saveSystemNotifications(it.systemNotificationList)
                        // The response is emitted only after saveSystemNotifications has been
                        // called with its list. The return value of that call is not used.
                        Single.just(it)
                    }
}
