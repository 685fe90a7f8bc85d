/*
 * Lists the user's tours on the shared screen of GeneralTourActivity, in a tracked and a planned
 * tab, through TourListPresenter2. The tab buttons carry their tab name as a tag and share
 * handleClickK, which sets tab and reloads. A row's like and more buttons call the presenter, and
 * a privacy change reloads the current tab.
 */
package eu.ixmero.kompass.view.activity.account

import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import account.listeners.UserToursClickK
import app.presenter.TourListPresenter2
import app.ui.TourListScreen
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.PrivacyTourChangedModel
import eu.ixmero.kompass.view.activity.tours.GeneralTourActivity

/**
 * The user's own tours, recorded or planned and imported, from the server (from the device when
 * there is no connection): each can be liked, made public or private, or deleted.
 */
class UserToursActivity : GeneralTourActivity<TourListPresenter2>(), TourListScreen {

    lateinit var tourListPresenter: TourListPresenter2

    override val presenter: TourListPresenter2
        get() = tourListPresenter

    override val screenName: String
        get() = "user_tours"

    override val firstTab: String
        get() = TAB_TRACKED

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun setupScreen() {
        binding.titleText.setText(R.string.user_tours_title)
        binding.firstTabButton.setText(R.string.user_tours_tracked)
        binding.secondTabButton.setText(R.string.user_tours_planned)
        // handleClickK reads these tags to tell the two buttons apart.
        binding.firstTabButton.tag = TAB_TRACKED
        binding.secondTabButton.tag = TAB_PLANNED
        binding.firstTabButton.setOnClickListener(UserToursClickK(this))
        binding.secondTabButton.setOnClickListener(UserToursClickK(this))
        binding.backButton.setOnClickListener { finish() }
        binding.retryButton.setOnClickListener { load() }
    }

    override fun load() {
        presenter.showAccountError(tab)
    }

    override fun onLikeClick(row: TourRow) {
        // A liked row goes to showTourProgress and an unliked one to showTourStatus, each with
        // true and the row's id.
        if (row.liked) presenter.showTourProgress(true, row.id) else presenter.showTourStatus(true, row.id, true)
    }

    /** Offers the tour as public or private, and its deletion. */
    override fun onMoreClick(row: TourRow, view: View) {
        val menu = PopupMenu(this, view)
        menu.menu.add(Menu.NONE, MENU_PUBLIC, Menu.NONE, R.string.tour_public)
        menu.menu.add(Menu.NONE, MENU_PRIVATE, Menu.NONE, R.string.tour_private)
        menu.menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.delete_tour)
        // MENU_PUBLIC and MENU_PRIVATE pass the row's version along with its id. Any other item
        // id, in practice MENU_DELETE, hands the delete call to confirmDelete. Returning true
        // marks the click as handled.
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                MENU_PUBLIC -> presenter.onEmailChanged("public", row.id, row.version)
                MENU_PRIVATE -> presenter.onEmailChanged("private", row.id, row.version)
                else -> confirmDelete { presenter.showAccountMessage(row.id) }
            }
            true
        }
        menu.show()
    }

    override fun startLoading() {
        showProgress()
    }

    override fun stopLoading() {
        hideProgress()
    }

    override fun showFetchedTours(tours: FetchingToursModel) {
        showRows(tours.tours.map {
            // Only an isTourPublic equal to 1 counts as public; any other value shows as private.
            TourRow(it.id, it.title, it.subtitle, it.liked, it.isTourDownloaded, it.isTourPublic == 1, it.version)
        }, R.string.user_tours_none)
    }

    override fun dismissView() {
        showRows(emptyList(), R.string.user_tours_none)
    }

    override fun notifyPrivacyChanged(changed: PrivacyTourChangedModel, tourId: String) {
        // The changed model is not read; the whole tab reloads to show the new state.
        load()
    }

    companion object {
        const val TAB_TRACKED = "tracked"
        const val TAB_PLANNED = "planned"
        private const val MENU_PUBLIC = 1
        private const val MENU_PRIVATE = 2
        private const val MENU_DELETE = 3

        /** A tab button: the tab named by its tag. */
        @JvmStatic
        fun handleClickK(activity: UserToursActivity, view: View) {
            // The tag is cast to String, so a button only works here if its tag was set as in
            // setupScreen.
            activity.tab = view.tag as String
            activity.load()
        }
    }
}
