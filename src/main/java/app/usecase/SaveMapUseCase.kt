/*
 * Passes a name and a list of map objects to the map repository's createMapFromGeometry and
 * returns that call's Observable as an Observable of Any.
 */
package app.usecase

import app.repository.MapRepository
import io.reactivex.Observable

class SaveMapUseCase(private val mapRepository: MapRepository) : BaseObservablePresenter<Any, SaveMapUseCase.Params>() {

    override fun createObservable(params:Params) : Observable<Any>{
        return mapRepository.createMapFromGeometry(params.name, params.maps) as Observable<Any>
    }

    /**
     * Params can be built only through create, which stores both values unchanged.
     */
    class Params private constructor(val name: String, val maps: List<Any>) {
        companion object Factory {
            fun create(name: String, maps: List<Any>): Params = Params(name, maps)
        }
    }

}
