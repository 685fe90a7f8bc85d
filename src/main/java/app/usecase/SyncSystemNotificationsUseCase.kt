package app.usecase

import repository.PublicRepository

/**
 * SyncSystemNotificationsUseCase class
 *
 * @property publicRepository
 */
class SyncSystemNotificationsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun buildSingle(params: Void?): E5.w_2<Any?> =
            publicRepository.fetchSystemNotifications()
                    .n {
                        // Only systemNotificationList is saved, while E5.w_2.o gets the whole
                        // response.
                        publicRepository.saveSystemNotifications(it.systemNotificationList)
                        E5.w_2.o(it)
                    }
}
