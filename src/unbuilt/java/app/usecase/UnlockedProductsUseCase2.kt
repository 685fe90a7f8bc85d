package app.usecase

/**
 * This use case loads and returns the unlocked products from database.
 */
class UnlockedProductsUseCase2(private var userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<UnlockedProduct>, Void?>() {

    /**
     * Reads from the database; the Void argument is ignored and may be null.
     */
    override fun execute(v: Void?): Single<ArrayList<UnlockedProduct>> {
        return userRepository.getDatabaseUnlockedProducts()
    }
}
