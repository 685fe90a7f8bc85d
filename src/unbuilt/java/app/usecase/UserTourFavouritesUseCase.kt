package app.usecase

/**
 * This use case fetches the user favourite tours.
 */
class UserTourFavouritesUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<Tour>, Void?>() {

    /**
     * Takes no input; the Void argument is ignored and may be null.
     */
    override fun execute(v: Void?): Single<ArrayList<Tour>> {
        return userRepository.fetchUserTourFavourites()
    }
}
