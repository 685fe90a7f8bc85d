/*
 * Loads start screen trails from the database through publicRepository and treats the result as a
 * list of StartScreenTrailDb. It emits each entry converted by toStartScreenTrail, keeping the
 * order, so an empty list stays empty.
 */
package app.usecase

import io.reactivex.Single
import eu.ixmero.kompass.model.db_models.StartScreenTrailDb
import app.repository.PublicRepository

/**
 * StartScreenTrailsUseCase class
 *
 * @property publicRepository
 */
class StartScreenTrailsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun createObservable(params: Void?): Single<Any?> =
            (publicRepository.getStartScreenTrailsFromDatabase() as Single<List<StartScreenTrailDb>>)
                    .flatMap { trailsDb: List<StartScreenTrailDb> ->
                        Single.just(trailsDb.map(StartScreenTrailDb::toStartScreenTrail))
                    }
}
