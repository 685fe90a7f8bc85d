/*
 * Runs a tour search for a query and, before emitting, calls setPointsFromGeoObject on every
 * returned tour. The same response object is emitted, changed in place.
 */
package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.SearchToursQuery
import io.reactivex.Single

class SearchToursUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<FetchingToursModel, SearchToursUseCase.SearchToursParams>() {

    override fun createObservable(data: SearchToursParams): Single<FetchingToursModel> {
        return searchTours(data as SearchToursParams)
    }

    class SearchToursParams private constructor(val query: SearchToursQuery) {
        companion object SearchToursParamsFactory {
            fun create(searchToursQuery: SearchToursQuery) = SearchToursParams(searchToursQuery)
        }
    }

    protected fun searchTours(
        params: SearchToursParams
    ): Single<FetchingToursModel> {
        // The repository result is cast unchecked to Single<FetchingToursModel>.
        return (publicRepository.searchTours(params.query) as Single<FetchingToursModel>)
            .flatMap { response ->
                mapToursResponse(
                    response
                )
            }
    }

    private fun mapToursResponse(response: FetchingToursModel): Single<FetchingToursModel> {
        // The tours are changed in place, with no copy made. An empty list emits the response
        // untouched.
        response.tours.forEach { it.setPointsFromGeoObject() }
        return Single.just(response)
    }
}
