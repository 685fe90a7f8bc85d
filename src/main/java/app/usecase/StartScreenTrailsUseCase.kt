package app.usecase

import eu.ixmero.kompass.model.db_models.StartScreenTrailDb
import repository.PublicRepository

/**
 * StartScreenTrailsUseCase class
 *
 * @property publicRepository
 */
class StartScreenTrailsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    /**
     * Only stored trails are read, and each StartScreenTrailDb row maps to one trail, so no rows
     * give an empty list.
     */
    override fun buildSingle(params: Void?): E5.w_2<Any?> =
            publicRepository.getStartScreenTrailsFromDatabase()
                    .n { trailsDb: List<StartScreenTrailDb> ->
                        E5.w_2.o(trailsDb.map(StartScreenTrailDb::toStartScreenTrail))
                    }
}
