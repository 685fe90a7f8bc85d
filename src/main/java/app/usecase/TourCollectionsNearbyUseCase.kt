/*
 * Requests tour collections near the device's last known location and caches the response's data
 * before emitting the response. Without a known location it sends a CoordinatesModel built by its
 * no-argument constructor. The location is read when the observable is created, not when it is
 * subscribed.
 */
package app.usecase

import app.repository.MapRepository
import app.repository.PublicRepository
import eu.ixmero.kompass.model.CoordinatesModel
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse
import io.reactivex.Single

class TourCollectionsNearbyUseCase(
    private val publicRepository: PublicRepository,
    private val mapRepository: MapRepository
) :
    BaseSingleObservablePresenter<Any, Any?>() {

    override fun createObservable(data: Any?): Single<*> {
        return loadCollectionsNearCurrentLocation(data as Void?)
    }

    protected fun loadCollectionsNearCurrentLocation(
        emptyData: Void?
    ): Single<*> {
        // Read synchronously here, so a subscriber that subscribes later still gets the location
        // captured at creation time.
        val mapLocation = mapRepository.getLastKnownLocation()
        // Arguments go longitude first, then latitude, matching the order CoordinatesModel's
        // constructor takes here.
        val mapMyLocationCoordinatesDtoModel =
            if (mapLocation == null) CoordinatesModel() else CoordinatesModel(
                mapLocation.longitude,
                mapLocation.latitude
            )
        return (publicRepository.fetchCoordinateTours(mapMyLocationCoordinatesDtoModel) as Single<StartScreenToursCollectionsResponse>)
            .flatMap { tourCollectionsResponse ->
                cacheCollections(
                    tourCollectionsResponse
                )
            }
    }

    private fun cacheCollections(response: StartScreenToursCollectionsResponse): Single<StartScreenToursCollectionsResponse> {
        // The cache is written before the response is emitted, so subscribers can rely on it being
        // saved.
        publicRepository.saveTourCollections(response.data)
        return Single.just(response)
    }
}
