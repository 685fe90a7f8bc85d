package app.usecase

import eu.ixmero.kompass.model.db_models.SystemNotificationDb
import repository.PublicRepository

/**
 * LoadNotificationsUseCase class
 *
 * @property publicRepository
 */
class LoadNotificationsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    /**
     * Only stored notifications are read, and each SystemNotificationDb row maps to one
     * notification, so no rows give an empty list.
     */
    override fun buildSingle(params: Void?): E5.w_2<Any?> =
            publicRepository.getSystemNotificationsFromDatabase()
                    .n { notificationDbList: List<SystemNotificationDb> ->
                        E5.w_2.o(notificationDbList.map(SystemNotificationDb::toNotification))
                    }
}
