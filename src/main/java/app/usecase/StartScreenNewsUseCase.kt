/*
 * Loads stored start-screen news through publicRepository.observeTours, converts each database row
 * with toStartScreenNews, and emits the converted list in a Single. Params are unused:
 * createObservable casts them to Void? and delegates to runWith.
 */
package app.usecase

import io.reactivex.SingleSource
import io.reactivex.Single
import app.repository.PublicRepository
import eu.ixmero.kompass.model.StartScreenNews
import eu.ixmero.kompass.model.db_models.StartScreenNewsDb

class StartScreenNewsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Any, Any?>() {

    override fun createObservable(params: Any?): Single<*> {
        return runWith(params as Void?)
    }

    protected fun runWith(v: Void?): Single<*> {
        // The repository result is cast unchecked to a list of database rows.
        return (publicRepository.observeTours() as Single<List<StartScreenNewsDb>>).flatMap { convertNews(it) }
    }

    companion object {
        private fun convertNews(newsDb: List<StartScreenNewsDb>): SingleSource<List<StartScreenNews>> {
            return Single.just(newsDb.map {
                it.toStartScreenNews()
            })
        }
    }
}
