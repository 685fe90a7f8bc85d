/*
 * Ignores its parameter and returns the repository's camera position stream, cast to
 * Observable<CameraPosition>.
 */
package app.map

import app.repository.MapRepository
import app.usecase.BaseObservablePresenter
import com.mapbox.mapboxsdk.camera.CameraPosition
import io.reactivex.Observable

/**
 * Emits the last stored camera position of the map.
 */
class GetLastMapPositionInteractor(private val mapRepository: MapRepository) :
    BaseObservablePresenter<CameraPosition, Void?>() {

    /**
     * The cast checks only that the value is an Observable. The element type is not checked at
     * runtime.
     */
    override fun createObservable(params: Void?): Observable<CameraPosition> =
        mapRepository.getCameraPosition() as Observable<CameraPosition>
}
