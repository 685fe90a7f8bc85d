/*
 * Loads product categories for a view by two routes and shows the result, hiding progress and
 * reporting errors along the way. showInfoDialog starts one fetch through
 * fetchProductCategoriesInteractor, and its callback shows the categories or an error.
 * dismissDialog, when the network is reachable, reads categories through
 * databaseUserCategoriesInteractor. That callback then starts a fetch through
 * fetchUnlockedProductCategoriesInteractor whether the read succeeded or failed. Without a
 * network, dismissDialog only opens the login screen. The callbacks reach the view only through
 * postToView, and the three lateinit interactors must be assigned before any load or onDestroy
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.ProductCategoriesView
import app.logging.Logger
import app.usecase.ConfigPresenter
import app.usecase.ProductCategoriesUseCase
import app.usecase.SaveProductCategoriesUseCase
import app.util.AppUtils
import app.util.DeviceUtils
import app.view.DialogView
import eu.ixmero.kompass.exceptions.UserNotLoggedInException
import eu.ixmero.kompass.model.ProductsCategories
import ui.list.DisposableSingleObserver

/**
 * Presenter for the product categories view.
 */
class ProductCategoriesPresenter : BasePresenter<ProductCategoriesView>(),DialogView {



    /**
     * Runs the fetch started by showInfoDialog; its results go to ProductCategoriesCallback.
     */
    lateinit var fetchProductCategoriesInteractor: ProductCategoriesUseCase
    /**
     * Executed only by loadUnlockedCategories, which DatabaseCategoriesCallback triggers after
     * either its success or its error.
     */
    lateinit var fetchUnlockedProductCategoriesInteractor: SaveProductCategoriesUseCase
    /**
     * Reads categories for dismissDialog; its results arrive in DatabaseCategoriesCallback as an
     * untyped List.
     */
    lateinit var databaseUserCategoriesInteractor: ConfigPresenter


    /**
     * Fetch the product categories from the network.
     */
    override fun showInfoDialog() {
        loadProductCategories()
    }

    override fun dismissDialog() {
        loadUserCategories()
    }

    private fun loadProductCategories() {
        // The unqualified hideLoadingView resolves to the presenter's own companion, so this calls
        // view.hideProgress() before the request starts, not the callbacks' view.hideLoading().
        postToView { hideLoadingView(it as ProductCategoriesView) }
        // No parameters are passed (null); the callback keeps the presenter so that it can post
        // results back to the view.
        fetchProductCategoriesInteractor.execute(ProductCategoriesCallback(this),
                null)
    }

    /**
     * Fetch the unlocked product categories.
     */
    private fun loadUnlockedCategories() {
        fetchUnlockedProductCategoriesInteractor.execute(ProductCategoriesFallbackCallback(this),
                null)
    }

    /**
     * Get the categories from the device database if connected, otherwise open the login screen.
     */
    private fun loadUserCategories() {
        // Only a reachable network leads to the database read and the unlocked fetch that follows
        // it; offline, neither interactor runs.
        if (isNetworkAvailable) {
            loadDatabaseCategories()
        } else {
            postToView { showLoginPrompt(it as ProductCategoriesView) }
        }
    }

    /**
     * Get the categories from the device database, then fetch the unlocked categories.
     */
    private fun loadDatabaseCategories() {
        databaseUserCategoriesInteractor.execute(DatabaseCategoriesCallback(this), null)
    }

    /**
     * Remove all the subscriptions of the interactors.
     */
    override fun onDestroy() {


        // Touches every lateinit interactor, so each must have been set even if its load never
        // ran.
        fetchProductCategoriesInteractor.dispose()
        fetchUnlockedProductCategoriesInteractor.dispose()
        databaseUserCategoriesInteractor.dispose()
    }


    class ProductCategoriesCallback(private val presenter: ProductCategoriesPresenter) :
            DisposableSingleObserver<ProductsCategories>() {

        companion object {
            fun showCategoriesView(productsCategories: ProductsCategories, view: ProductCategoriesView) =
                 showCategories( productsCategories, view)

            @JvmStatic
            fun showErrorView(it: Throwable, view: ProductCategoriesView) = showError( it, view)

            @JvmStatic
            fun showNoCategoriesView(view: ProductCategoriesView) = showNoCategories( view)

            @JvmStatic
            fun hideLoadingView(view: ProductCategoriesView) = hideLoading( view)

            private fun hideLoading(view: ProductCategoriesView) {
                view.hideLoading()
            }
            private fun showNoCategories(view: ProductCategoriesView) {
                view.showNoCategoriesMessage()
            }

            private fun showError(it: Throwable, view: ProductCategoriesView) {
                view.showError(it.message)
            }

            private fun showCategories(productsCategories: ProductsCategories, view: ProductCategoriesView) {
                view.hideLoading()

                // An empty list leaves loading hidden and nothing displayed; no empty-state
                // message is shown on this path.
                if (!AppUtils.isEmptyList(productsCategories.categories)) {
                    view.displayCategories(productsCategories.categories)
                }

            }
        }

        override fun onSuccess(productsCategories: ProductsCategories) {
            super.onSuccess(productsCategories)
            presenter.postToView { showCategoriesView(productsCategories, it as ProductCategoriesView) }

        }


        /**
         * Inside this class hideLoadingView resolves to this class's own companion
         * (view.hideLoading()), which shadows the presenter's. A network error then shows the
         * no-categories message instead of error text, and any other error passes e.message to the
         * view, which may be null.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.logException(e)
            presenter.postToView { hideLoadingView(it as ProductCategoriesView) }
            if (DeviceUtils.isNetworkError(e)) {
                presenter.postToView { showNoCategoriesView(it as ProductCategoriesView) }
            } else {
                presenter.postToView { showErrorView(e, it as ProductCategoriesView) }

            }
        }
    }

    /**
     * Handles the unlocked-categories fetch. Success works as in ProductCategoriesCallback; on
     * error, loading is hidden, and only non-network errors reach the view.
     */
    private class ProductCategoriesFallbackCallback(private val presenter: ProductCategoriesPresenter) :
            DisposableSingleObserver<ProductsCategories>() {

        companion object {

            fun showErrorView(it: Throwable, view: ProductCategoriesView) = showError( it, view)
            fun showCategoriesView(productsCategories: ProductsCategories, view: ProductCategoriesView) = showCategories( productsCategories, view)
            fun hideLoadingView(view: ProductCategoriesView) = hideLoading( view)

            private fun hideLoading(view: ProductCategoriesView) = view.hideLoading()

            private fun showError(it: Throwable, view: ProductCategoriesView) {
                view.showError(it.message)
            }
            private fun showCategories(productsCategories: ProductsCategories, view: ProductCategoriesView) {
                view.hideLoading()

                if (!AppUtils.isEmptyList(productsCategories.categories)) {
                    view.displayCategories(productsCategories.categories)
                }
            }
        }

        override fun onSuccess(productsCategories: ProductsCategories) {
            super.onSuccess(productsCategories)
            presenter.postToView { showCategoriesView(productsCategories, it as ProductCategoriesView) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.logException(e)
            presenter.postToView { hideLoadingView(it as ProductCategoriesView) }
            // A network error shows nothing beyond hidden loading. For example, after a successful
            // database read, the list already displayed stays on screen.
            if (!DeviceUtils.isNetworkError(e)) {
                presenter.postToView { showErrorView(e, it as ProductCategoriesView) }
            }
        }
    }

    /**
     * Handles the database read. Both onSuccess and onError end with loadUnlockedCategoriesOnce,
     * so every finished read is followed by one unlocked fetch.
     */
    class DatabaseCategoriesCallback(private val presenter: ProductCategoriesPresenter) :
            DisposableSingleObserver<List<*>>() {
        companion object {

            fun showErrorView(it: Throwable, view: ProductCategoriesView) = showError(it ,view)

            private fun showError(it: Throwable, view: ProductCategoriesView) {
                view.hideLoading()
                // A UserNotLoggedInException opens the login screen instead of showing its
                // message; loading is hidden first in both cases.
                if (it is UserNotLoggedInException) {
                    view.openLoginScreen()
                } else {
                    view.showError(it.message)
                }
            }

            @JvmStatic
            fun showListView(productCategoryDbs: List<*>, view: ProductCategoriesView) = showList( productCategoryDbs, view)

            private fun showList(productCategoryDbs: List<*>, view: ProductCategoriesView) {
                // Unlike the other callbacks, this one displays the list even when it is empty,
                // and it hides loading after the display.
                view.displayCategories(productCategoryDbs)
                view.hideLoading()
            }
        }
        override fun onSuccess(productCategoriesDbList: List<*>) {
            super.onSuccess(productCategoriesDbList)
                presenter.postToView { showListView(productCategoriesDbList, it as ProductCategoriesView) }

            // Called outside the posted action, so the unlocked fetch starts right away and does
            // not wait for the view update.
            loadUnlockedCategoriesOnce(presenter)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
                presenter.postToView { showErrorView(e, it as ProductCategoriesView) }
            loadUnlockedCategoriesOnce(presenter)

        }
    }
    companion object {
        @JvmStatic
        fun showLoginPrompt(view: ProductCategoriesView) = openLogin(view)

        @JvmStatic
        fun hideLoadingView(view: ProductCategoriesView)  = hideLoading(view)

        /**
         * Nothing here guards against repeats: each call starts another unlocked fetch on the
         * given presenter.
         */
        fun loadUnlockedCategoriesOnce(presenter: ProductCategoriesPresenter) = presenter.loadUnlockedCategories()

        private fun openLogin(view: ProductCategoriesView) = view.openLoginScreen()

        private fun hideLoading(view: ProductCategoriesView)  {
           view.hideProgress()}
    }



}
