package app.usecase

import E5.A_2
import E5.w_2
import P4.PublicRepository
import eu.ixmero.kompass.model.StartScreenNews
import eu.ixmero.kompass.model.db_models.StartScreenNewsDb

class StartScreenNewsUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter() {

    override fun createObservable(params: Any?): w_2<*> {
        // Params are not used; null passes the cast, while any other value throws
        // ClassCastException.
        return runWith(params as Void?)
    }

    protected fun runWith(v: Void?): w_2<*> {
        return publicRepository.getStoredStartScreenNews().n { convertNews(it) }
    }

    companion object {
        /**
         * Each stored item is converted in order; an empty list gives an empty list.
         */
        private fun convertNews(newsDb: List<StartScreenNewsDb>): A_2<List<StartScreenNews>> {
            return w_2.o(newsDb.map {
                it.toStartScreenNews()
            })
        }
    }
}
