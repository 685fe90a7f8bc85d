package app.usecase

import java.util.ArrayList

/**
 * Use case is responsible to save list of tours
 */
class SaveToursUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<ArrayList<Tour>, SaveToursUseCase.Params>() {

    override fun execute(params: Params): Single<ArrayList<Tour>> {
        return publicRepository.saveTours(params.list)
    }


    /**
     * The list may be null and is passed to saveTours unchanged, with no null check here.
     */
    class Params private constructor(val list: ArrayList<Tour>?) {
        companion object Factory {
            fun create(list: ArrayList<Tour>?): Params =
                Params(list)
        }
    }

}
