/*
 * Sends a nullable list of strings to the public repository's fetchTourList and returns the result
 * as a Single of FetchingToursModel.
 */
package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.FetchingToursModel
import io.reactivex.Single
import java.util.ArrayList

/**
 * Use case is responsible to save list of tours
 */
class SaveToursUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<FetchingToursModel, SaveToursUseCase.Params>() {

    override fun createObservable(params: Params): Single<FetchingToursModel> {
        return publicRepository.fetchTourList(params.list) as Single<FetchingToursModel>
    }


    /**
     * The list may be null and is passed on as is; create and of do the same and are the only ways
     * to build Params.
     */
    class Params private constructor(val list: ArrayList<String>?) {
        companion object factory {
            fun create(list: ArrayList<String>?): Params =
                Params(list)

            fun of(list: ArrayList<String>?): Params = Params(list)
        }
    }

}
