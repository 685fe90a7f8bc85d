package app.usecase

class SaveMapUseCase(private val mapRepository: MapRepository) : BaseObservablePresenter<Maybe<Void>, SaveMapUseCase.Params>() {

    /**
     * Maybe<Void> carries no value, so subscribers only see completion or an error.
     */
    override fun execute(params:Params) : Maybe<Void>{
        return mapRepository.saveMap(params.name, params.maps)
    }

    class Params private constructor(val name: String, val maps: List<Map>) {
        companion object Factory {
            fun create(name: String, maps: List<Map>): Params = Params(name, maps)
        }
    }

}
