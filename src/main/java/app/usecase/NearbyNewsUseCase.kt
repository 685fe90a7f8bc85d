/*
 * Fetches news near the device's last known location, keeps only items whose visibility suits the
 * user's premium status, stores that filtered list and emits it. createObservable hands its params
 * to runWith, which builds coordinates from mapRepository, calls fetchLocationTours and flatMaps
 * the response into filterNews. filterNews reads isPremium from userRepository and writes back
 * through saveStartScreenNews.
 */
package app.usecase

import io.reactivex.SingleSource
import io.reactivex.Single
import app.repository.MapRepository
import app.repository.PublicRepository
import app.repository.UserRepository
import eu.ixmero.kompass.model.CoordinatesModel
import eu.ixmero.kompass.model.StartScreenNews
import eu.ixmero.kompass.model.StartScreenNewsResponse

class NearbyNewsUseCase(private val publicRepository: PublicRepository, private val userRepository: UserRepository,
                        private val mapRepository: MapRepository) : BaseSingleObservablePresenter<Any, Any?>() {

    override fun createObservable(params: Any?): Single<*> {
        // Only null params pass this cast, and the value is never used afterwards.
        return runWith(params as Void?)
    }

    protected fun runWith(v: Void?): Single<*> {
        var coordinatesModel: CoordinatesModel
        val location = mapRepository.getLastKnownLocation()
        if (location == null) {
            coordinatesModel = CoordinatesModel()
        } else {
            // Longitude is passed before latitude.
            coordinatesModel = CoordinatesModel(location.longitude, location.latitude)
        }
        return (publicRepository.fetchLocationTours(coordinatesModel) as Single<StartScreenNewsResponse>).flatMap { filterNews(this, it) }
    }

    companion object {
        private val nullVisibility = null

        private fun filterNews(useCase: NearbyNewsUseCase, response: StartScreenNewsResponse): SingleSource<StartScreenNewsResponse> {
            val list = ArrayList<StartScreenNews>()
            val onlyPro = useCase.userRepository.isPremium()
            // News without a visibility are shown to every user
            response.news.forEach {
                // An empty string counts as no visibility. Any value other than the two tags below
                // drops the item, as does a pro_user item for a non-premium user.
                if (it.visibility == nullVisibility || it.visibility.count() == 0) {
                    list.add(it)
                } else if (it.visibility.equals("pro_user") && onlyPro) {
                    list.add(it)
                } else if (it.visibility.equals("non_pro_user") && !onlyPro) {
                    list.add(it)
                }
            }

            // The filtered list, not the full response, is saved before it is emitted.
            useCase.publicRepository.saveStartScreenNews(list)
            return Single.just(StartScreenNewsResponse(list))
        }
    }
}
