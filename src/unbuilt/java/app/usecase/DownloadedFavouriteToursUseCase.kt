package app.usecase

/**
 * This case is responsible to retrieves downloaded favourite tours of user
 */
class DownloadedFavouriteToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<Tour>, Void?>() {

    /**
     * Takes no input; the Void argument is ignored and may be null.
     */
    override fun execute(v: Void?): Single<ArrayList<Tour>> {
        return this.userRepository.getDownloadedFavouritesToursOfUser()
    }
}
