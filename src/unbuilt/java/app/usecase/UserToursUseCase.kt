package app.usecase

/**
 * This use case retrieves all tours of user
 * planned includes planned and imported tours.
 */
class UserToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<Tour>, UserToursUseCase.Params>() {

    override fun execute(params: Params): Single<ArrayList<Tour>> {
        // Only "planned" or "tracked" is accepted; anything else throws from execute itself, not
        // through the Single.
        if (!listOf("planned", "tracked").contains(params.fetchTourType)) {
            throw IllegalStateException()
        }
        if (params.fetchTourType == "planned") {
            // This writes to the Params field itself, so "planned" is sent as "planned,imported".
            params.fetchTourType += ",imported"
        }
        return userRepository.fetchUserTours(params.fetchTourType)
    }

    class Params private constructor(var fetchTourType: String) {
        companion object Factory {
            fun create(fetchTourType: String): Params = Params(fetchTourType)
        }
    }
}
