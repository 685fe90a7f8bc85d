package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.SearchToursQuery
import io.reactivex.Single

class SearchToursUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter() {

    override fun createObservable(data: Any?): Single<*> {
        // data must be a SearchToursParams, or the cast throws ClassCastException.
        return searchTours(data as SearchToursParams)
    }

    class SearchToursParams private constructor(val query: SearchToursQuery) {
        companion object SearchToursParamsFactory {
            fun create(searchToursQuery: SearchToursQuery) = SearchToursParams(searchToursQuery)
        }
    }

    protected fun searchTours(
        params: SearchToursParams
    ): Single<*> {
        return publicRepository.searchTours(params.query)
            .flatMap { response ->
                mapToursResponse(
                    response
                )
            }
    }

    /**
     * Each tour's points are filled in place from its geo object before emitting. The same
     * response object is passed on. An empty tour list passes through untouched.
     */
    private fun mapToursResponse(response: FetchingToursModel): Single<FetchingToursModel> {
        response.tours.forEach { it.setPointsFromGeoObject() }
        return Single.just(response)
    }
}
