package app.usecase

/**
 * This use case retrieves the saved favourite tours of user
 */
class SavedFavouriteToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<Tour>, Void?>() {

    /**
     * Takes no input; the Void argument is ignored and may be null.
     */
    override fun execute(v: Void?): Single<ArrayList<Tour>> {
        return this.userRepository.getSavedFavouritesToursOfUser()
    }
}
