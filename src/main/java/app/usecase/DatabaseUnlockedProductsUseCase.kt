package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import io.reactivex.Single

/**
 * This use case loads and returns the unlocked products from database.
 */
class DatabaseUnlockedProductsUseCase(private var userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<UnlockedProductDb>, Void?>() {

    /**
     * Reads from the database; the Void argument is ignored and may be null.
     */
    override fun createObservable(v: Void?): Single<ArrayList<UnlockedProductDb>> {
        return userRepository.getDatabaseUnlockedProducts() as Single<ArrayList<UnlockedProductDb>>
    }
}
