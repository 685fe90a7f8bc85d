package app.usecase

/**
 * This use case retrieves planned and imported tours of user
 */
class PlannedAndImportedToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<List<Tour>, Void?>() {

    override fun execute(v: Void?): Single<List<Tour>> {
        // Takes no input; planned and imported tours come back in one list.
        return userRepository.getPlannedAndImportedUserTours()
    }
}
