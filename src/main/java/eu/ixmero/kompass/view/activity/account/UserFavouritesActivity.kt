/*
 * Lists the user's liked tours on the shared tour screen of GeneralTourActivity, with one tab for
 * all of them and one for the downloaded ones. The tab buttons set tab and call load, which calls
 * the presenter method for that tab. The presenter's results come back through the FavouritesView
 * methods and are turned into rows for showRows.
 */
package eu.ixmero.kompass.view.activity.account

import android.view.View
import account.listeners.UserFavouritesClickC
import account.listeners.UserFavouritesClickD
import account.listeners.UserFavouritesClickE
import account.listeners.UserFavouritesClickF
import app.presenter.TourFavouritesPresenter
import app.ui.FavouritesView
import app.view.OnboardingView
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.view.activity.tours.GeneralTourActivity

/**
 * The tours the user liked (all of them, or those whose offline map is on the device); taking a
 * like back removes the tour from the list.
 */
class UserFavouritesActivity : GeneralTourActivity<TourFavouritesPresenter>(), FavouritesView {

    lateinit var onboardingView: OnboardingView

    /**
     * The injected onboardingView serves as the presenter, cast to TourFavouritesPresenter on each
     * read.
     */
    override val presenter: TourFavouritesPresenter
        get() = onboardingView as TourFavouritesPresenter

    override val screenName: String
        get() = "favourite_tours"

    override val firstTab: String
        get() = TAB_ALL

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun setupScreen() {
        binding.titleText.setText(R.string.favourites_title)
        binding.firstTabButton.setText(R.string.favourites_all)
        binding.secondTabButton.setText(R.string.favourites_downloaded)
        binding.backButton.setOnClickListener(UserFavouritesClickC(this))
        binding.firstTabButton.setOnClickListener(UserFavouritesClickD(this))
        binding.secondTabButton.setOnClickListener(UserFavouritesClickE(this))
        binding.retryButton.setOnClickListener(UserFavouritesClickF(this))
    }

    /** The stored favourites, then the server's; or only the downloaded ones. */
    override fun load() {
        // TAB_DOWNLOADED calls finishOnboarding; any other tab value falls through to
        // showOnboardingNext.
        if (tab == TAB_DOWNLOADED) presenter.finishOnboarding() else presenter.showOnboardingNext()
    }

    /** Takes the like back. */
    override fun onLikeClick(row: TourRow) {
        presenter.showOnboardingError(row.id)
    }

    override fun showTours(tours: List<CollectionItemDb>) {
        // A missing title becomes an empty string. The downloaded flag is true for every row on
        // the downloaded tab and false on the other tab, and no public state is given.
        showRows(tours.map { TourRow(it.id, it.title ?: "", it.subtitle, it.isTourLikedByUser, tab == TAB_DOWNLOADED, null, it.version) },
            R.string.favourites_none)
    }

    override fun showNoTours() {
        showRows(emptyList(), R.string.favourites_none)
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }

    override fun updateTourLike(tourId: String, liked: Boolean) {
        // The arguments go to setTourLiked in the opposite order: liked first, then the tour id.
        setTourLiked(liked, tourId)
    }

    companion object {
        const val TAB_ALL = "liked"
        const val TAB_DOWNLOADED = "downloaded"

        @JvmStatic
        fun handleClickC(activity: UserFavouritesActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun handleClickD(activity: UserFavouritesActivity, view: View) {
            activity.tab = TAB_ALL
            // The tab is set before load, since load reads it.
            activity.load()
        }

        @JvmStatic
        fun handleClickE(activity: UserFavouritesActivity, view: View) {
            activity.tab = TAB_DOWNLOADED
            activity.load()
        }

        @JvmStatic
        fun handleClickF(activity: UserFavouritesActivity, view: View) {
            // Retry reloads the current tab without changing it.
            activity.load()
        }
    }
}
