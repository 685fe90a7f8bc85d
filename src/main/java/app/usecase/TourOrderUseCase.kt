/*
 * Loads the collection items for a publish number, overwrites each item's number with its tour
 * order for that publish number, and emits the same list sorted ascending. createObservable
 * expects TourOrderParams, which create builds from a product id, and delegates to runWith.
 */
package app.usecase

import io.reactivex.SingleSource as A_2
import io.reactivex.Single as w_2
import app.repository.UserRepository
import eu.ixmero.kompass.model.db_models.CollectionItemDb

class TourOrderUseCase(private val userRepository: UserRepository) : BaseSingleObservablePresenter<Any, Any?>() {

    override fun createObservable(params: Any?): w_2<*> {
        return runWith(params as TourOrderParams)
    }

    protected fun runWith(params: TourOrderParams): w_2<*> {
        return userRepository.getCollectionItems(params.publishNumber).flatMap { sortByTourOrder(params, it) }
    }

    class TourOrderParams(val publishNumber: String) {
        companion object {
            fun create(productId:String) : TourOrderParams {
                return TourOrderParams(productId)
            }
        }
    }

    class TourOrderComparator:Comparator<CollectionItemDb> {
        override fun compare(o1: CollectionItemDb, o2: CollectionItemDb): Int {
            // Numbers compare as floats, so "10" sorts after "2"; a non-numeric number throws
            // while sorting.
            return compareValues(o1.number.toFloat(),o2.number.toFloat())
        }

    }

    companion object {
        @JvmStatic fun sortByTourOrder(params: TourOrderParams, it: MutableList<CollectionItemDb>): A_2<MutableList<CollectionItemDb>> {
            it.forEach {
                // Items are changed in place, so the repository's item objects carry the new
                // numbers.
                it.number = it.getTourOrderNumber(params.publishNumber)
            }
            if (it.size > 1) {
                it.sortWith(TourOrderComparator())
            }
            return w_2.just(it)
        }
    }
}
