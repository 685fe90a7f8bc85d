/*
 * Reads notifications through publicRepository.observeUnlocked and treats the result as a list of
 * SystemNotificationDb. It emits a list of the same length and order, with each entry converted by
 * toNotification, so an empty list gives an empty list.
 */
package app.usecase

import io.reactivex.Single
import eu.ixmero.kompass.model.db_models.SystemNotificationDb
import app.repository.PublicRepository

/**
 * LoadNotificationsUseCase class
 *
 * @property publicRepository
 */
class LoadNotificationsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun createObservable(params: Void?): Single<Any?> =
            (publicRepository.observeUnlocked() as Single<List<SystemNotificationDb>>)
                    .flatMap { notificationDbList: List<SystemNotificationDb> ->
                        Single.just(notificationDbList.map(SystemNotificationDb::toNotification))
                    }
}
