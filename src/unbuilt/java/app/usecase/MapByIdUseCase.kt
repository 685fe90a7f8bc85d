package app.usecase

/**
 * This use case fetches the map for given id
 */
class MapByIdUseCase(private val mapRepository: MapRepository) : BaseSingleObservablePresenter<Map?, MapByIdUseCase.Params>() {

    /**
     * The emitted Map is nullable, so subscribers have to handle a missing map.
     */
    override fun execute(params: Params): Single<Map?> {
        return mapRepository.getMapById(params.mapId)
    }

    class Params private constructor(val mapId: Long) {
        companion object Factory {
            fun create(mapId: Long): Params = Params(mapId)
        }
    }

}
