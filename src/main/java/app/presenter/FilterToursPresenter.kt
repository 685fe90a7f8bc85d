/*
 * Presenter for a tour filter screen that reads filter input from the view, runs searches and tag
 * loads through use cases, and pushes results back with dispatch. applyFilter searches without a
 * radius, while saveFilter first searches within a radius of 2000f around the last known location;
 * RadiusSearchObserver falls back to applyFilter when that finds no tours. Each search observer
 * shows results wrapped with the query model that produced them. onDestroy disposes the use cases
 * after the base teardown.
 */
package app.presenter

import app.base.BasePresenter
import app.view.FilterView
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.FilterToursQueryModel
import eu.ixmero.kompass.model.FilterToursResultNavigationObject
import app.tour.upload.SyncAllUseCase
import app.network.ErrorHandler
import ui.list.DisposableObserverBase
import ui.list.DisposableSingleObserver
import app.repository.MapRepository
import views.ToursView
import app.usecase.SearchToursUseCase
import app.util.AppUtils

class FilterToursPresenter : BasePresenter<ToursView>(), FilterView {

    /**
     * Every lateinit field here must be injected before any method uses it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapRepository: MapRepository
    lateinit var getTagsFragmentInteractor: SyncAllUseCase
    lateinit var filterToursInteractor: SearchToursUseCase
    /**
     * Both applyFilter and saveFilter run their searches through this use case.
     */
    lateinit var tourCollectionInteractor: SearchToursUseCase
    lateinit var networkErrorHandler: ErrorHandler

    private fun loadTags() {
        // TagsObserver forwards every emitted list to the view's setTags.
        getTagsFragmentInteractor.execute(TagsObserver(this), null)
    }

    override fun getFilterLabel(progress: Int): String {
        // Each progress step is 30 minutes (1,800,000 ms), so progress 3 gives 5,400,000 ms, which
        // is 1.5 hours.
        return AppUtils.getDurationHoursMinutes(30 * 60 * 1000 * progress)
    }

    override fun applyFilter(filterToursQueryModel: FilterToursQueryModel) {
        dispatch { view -> view.refresh() }
        // The location is read when the call is made, so the query uses whatever location the
        // repository holds at that moment.
        tourCollectionInteractor.execute(SearchToursObserver(this, filterToursQueryModel), SearchToursUseCase.SearchToursParams.SearchToursParamsFactory.create(filterToursQueryModel.toSearchQuery(mapRepository.lastKnownLocation)))
    }

    override fun clearFilter() {
        // Clearing only reloads the tags; no search runs until applyFilter or saveFilter is
        // called.
        loadTags()
    }

    override fun saveFilter(filterToursQueryModel: FilterToursQueryModel) {
        dispatch { view -> view.refresh() }
        // Same search as applyFilter but limited to 2000f around the location, with a different
        // observer handling the result.
        tourCollectionInteractor.execute(RadiusSearchObserver(this, filterToursQueryModel), SearchToursUseCase.SearchToursParams.SearchToursParamsFactory.create(filterToursQueryModel.toSearchQueryWithRadius(mapRepository.lastKnownLocation, 2000f)))
    }

    override fun onDestroy() {
        super.onDestroy()

        filterToursInteractor.dispose()
        tourCollectionInteractor.dispose()
        // Dispose the use cases so that no observer dispatches to the view after teardown.
        this.getTagsFragmentInteractor.dispose()
    }

    private class RadiusSearchObserver internal constructor(
        private val presenter: FilterToursPresenter,
        private val model: FilterToursQueryModel
    ) : DisposableSingleObserver<FetchingToursModel>() {

        override fun onSuccess(toursFilterList: FetchingToursModel) {
            super.onSuccess(toursFilterList)
            presenter.dispatch { view -> view.setLoadingVisible(true) }

            // The fallback cannot loop, because applyFilter's SearchToursObserver shows results
            // even when the count is zero.
            if (toursFilterList.numberOfTours > 0) {
                presenter.dispatch { view ->
                    view.showResults(FilterToursResultNavigationObject(
                        model,
                        toursFilterList
                    ))
                }
                presenter.dispatch { view -> view.hideProgress() }
            } else {
                // Nothing found within the radius: fall back to the unrestricted search
                presenter.applyFilter(model)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.dispatch { view -> view.hideProgress() }
            // Turns the throwable into display text through the injected network error handler.
            presenter.dispatch { view ->
                view.showErrorMessage(presenter.networkErrorHandler.errorMessage(e))
                view.hideProgress()
            }
            presenter.dispatch { view -> view.showError(e) }
        }
    }

    private class TagsObserver constructor(private val presenter: FilterToursPresenter) :
        DisposableObserverBase<List<*>>() {

        public override fun onNext(o: List<*>) {
            super.onNext(o)
            presenter.dispatch { it.setTags(o) }
        }

        override fun onError(e: Throwable) {
            // A tag-load failure is reported to the view, but the filter still works and searches
            // can still be run.
            super.onError(e)
            presenter.dispatch { it.showError(e) }
            e.printStackTrace()
        }
    }

    private class SearchToursObserver internal constructor(private val presenter: FilterToursPresenter,
                                                           private val model: FilterToursQueryModel) :
        DisposableSingleObserver<FetchingToursModel>() {

        public override fun onSuccess(toursFilterList: FetchingToursModel) {
            super.onSuccess(toursFilterList)

            // Unlike the radius search, this shows the results even when zero tours are found.
            presenter.dispatch { view -> view.showResults(FilterToursResultNavigationObject(model, toursFilterList)) }
            presenter.dispatch { view -> view.hideProgress() }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.dispatch { view -> view.hideProgress() }
            presenter.dispatch { view ->
                view.showErrorMessage(presenter.networkErrorHandler.errorMessage(e))
                view.hideProgress()
            }
            presenter.dispatch { view -> view.showError(e) }
        }
    }
}
