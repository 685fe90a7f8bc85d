package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.FetchingToursDetailsModel
import io.reactivex.Single

/**
 * This use case retrieves all tours of user
 * planned includes planned and imported tours.
 */
class UserToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<FetchingToursDetailsModel, UserToursUseCase.Params>() {

    override fun createObservable(params: Params): Single<FetchingToursDetailsModel> {
        // Only "planned" or "tracked" is accepted; anything else throws from execute itself, not
        // through the Single.
        if (!listOf("planned", "tracked").contains(params.fetchTourType)) {
            throw IllegalStateException()
        }
        var fetchTourType = params.fetchTourType
        if (params.fetchTourType == "planned") {
            // This writes to a local copy, so "planned" is sent as "planned,imported".
            fetchTourType += ",imported"
        }
        return userRepository.fetchTourIds(fetchTourType) as Single<FetchingToursDetailsModel>
    }

    class Params private constructor(var fetchTourType: String) {
        companion object factory {
            fun create(fetchTourType: String): Params = Params(fetchTourType)
            fun of(fetchTourType: String): Params = Params(fetchTourType)
        }
    }
}
