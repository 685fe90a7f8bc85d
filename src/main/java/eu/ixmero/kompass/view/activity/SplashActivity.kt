/*
 * Runs the startup screen: on creation it takes one of three paths (offline start, online refresh
 * of many data sets, or the no-internet screen) and hands the loading to the presenter.
 * setNavigationType must run before a splash is shown, because both show methods post the runnable
 * it builds one second later on a shared Handler. onPause cancels every post and drops that
 * Handler. onResume then builds a new one and posts the stored target after half a second, so a
 * pause does not lose the chosen navigation.
 */
package eu.ixmero.kompass.view.activity

import interactor.UpgradeCheckInteractor
import presentation.SplashActivityPresenter
import com.bumptech.glide.request.RequestOptions
import util.CollectionUtils
import util.Navigator
import app.view.SplashView
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.bumptech.glide.Glide
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.SplashImage
import java.util.Locale
import javax.inject.Inject
import base.BaseActivity
import di.ServiceInjector
import app.logging.Logger
import offline.OfflineDownloadManager
import reporting.Crashes
import databinding.ActivitySplashBinding

class SplashActivity : BaseActivity<SplashActivityPresenter, ActivitySplashBinding>(), SplashView {

    override val screenName: String
        get() = "splash"

    @Inject
    lateinit var splashActivityPresenter: SplashActivityPresenter

    @Inject
    lateinit var upgradeCheckInteractor: UpgradeCheckInteractor

    lateinit var binding: ActivitySplashBinding

    private var handler: Handler? = null
    private var pendingNavigation: Runnable? = null

    /**
     * Starts as NO_NAVIGATION, so a post that runs before a target is chosen does nothing.
     */
    private var navigationType = NavigationType.NO_NAVIGATION

    override val presenter: SplashActivityPresenter
        get() = splashActivityPresenter

    override val rootView: View
        get() = binding.root

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun inflateBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
    }


    override fun onCreateActivity(savedInstanceState: Bundle?) {
        Crashes.init(this, null)

        // Created here so the first onResume finds a handler and schedules nothing; only a resume
        // after onPause posts again.
        handler = Handler()

        // Offline mode is checked before connectivity, so an offline start skips every network
        // refresh and the collection download.
        if (OfflineDownloadManager.isOfflineMode()) {
            splashActivityPresenter.loadSession()
            splashActivityPresenter.prepareOfflineStart()
        } else if (splashActivityPresenter.isOnline()) {
            upgradeCheckInteractor.setUpgradeChecked(true)
            splashActivityPresenter.refreshConfiguration()
            splashActivityPresenter.refreshAccount()
            splashActivityPresenter.requestSplashImage()
            splashActivityPresenter.loadSession()
            splashActivityPresenter.refreshContent()
            Navigator.startCollectionDownload(this)
            splashActivityPresenter.refreshUserData()
            splashActivityPresenter.refreshSubscriptions()
            splashActivityPresenter.refreshOfflineMaps()
        } else {
            Navigator.openNoInternetScreen(this)
        }
    }

    override fun onLoadComplete() {
        splashActivityPresenter.continueStartup()
    }

    override fun setNavigationType(navigationType: NavigationType) {
        // The type is kept on its own so that navigation after a pause can use it without the
        // runnable. The runnable reads it when it runs, so a later NO_NAVIGATION holds.
        this.navigationType = navigationType
        pendingNavigation = Runnable { navigateTo(this.navigationType) }
    }

    override fun onBackPressed() {
        // super is not called, so Back only logs and cannot leave the splash.
        Logger.log("OnBackPressDisabled")
    }

    override fun onPause() {
        super.onPause()

        handler?.run {
            // A null token removes every pending post, including the one-second navigation, so
            // nothing navigates while paused.
            removeCallbacksAndMessages(null)
            // With the field cleared, scheduleNavigation posts nothing and
            // scheduleDeferredNavigation knows to post on resume.
            handler = null
        }
    }

    override fun onResume() {
        super.onResume()

        scheduleDeferredNavigation()
    }

    override fun openMainNavigation() {
        Navigator.openNavigation(this)
    }

    override fun showDefaultSplash() {
        setupLanguageSwitch()
        // Posts after one second; if paused, handler is null and onResume posts instead.
        scheduleNavigation()
    }

    override fun showSplashImage(image: SplashImage) {
        trackSplashImage(image)

        with(Glide.with(binding.splashImage)) {
            load(image.file).apply(RequestOptions().centerCrop())
                .into(binding.splashImage)
        }

        // The ad link opens on tap, and the timed navigation is still pending.
        binding.splashImage.setOnClickListener { Navigator.openUrl(this, image.adLink) }

        scheduleNavigation()
    }

    /**
     * NO_NAVIGATION falls to else and does nothing.
     */
    private fun navigateTo(navigationType: NavigationType) = when (navigationType) {
        NavigationType.NAVIGATE_TO_LOGIN -> navigateToLogin()
        NavigationType.NAVIGATE_TO_MAIN_SCREEN -> navigateToMainScreen()
        else -> Unit
    }

    private fun navigateToLogin() {
        // Connectivity is checked again when navigating; without it the activity just finishes.
        if (splashActivityPresenter.isOnline()) Navigator.openLogin(this) else finish()
    }

    private fun navigateToMainScreen() {
        // Offline mode also allows the main screen; when neither offline mode nor a connection
        // holds, the activity finishes.
        if (splashActivityPresenter.isOnline() || OfflineDownloadManager.isOfflineMode()) {
            // The extra defaults to false when the intent lacks it.
            Navigator.openMainScreen(this, intent.getBooleanExtra("record_tour_notification_action", false))
        } else {
            finish()
        }
    }

    private fun setupLanguageSwitch() {
        binding.splashImage.setImageResource(
            when (CollectionUtils.getLanguageCode()) {
                // Only English gets the English flag; any other code, e.g. fr, shows the German
                // one.
                Locale.ENGLISH.language -> R.drawable.ic_flag_en
                else -> R.drawable.ic_flag_de
            }
        )

        // Replaces any earlier click listener on the image.
        binding.splashImage.setOnClickListener { Navigator.openUrl(this, "https://www.mapmaker.example") }
    }

    private fun trackSplashImage(image: SplashImage) {
        val firebaseName = image.firebaseName
        // The event is logged only for a non-empty name.
        if (firebaseName != "") {
            val bundle = Bundle().apply {
                putString("splashImages", firebaseName)
            }
            logEvent("splash", bundle)
        }
    }

    private fun scheduleNavigation() {
        // pendingNavigation is force-unwrapped, so setNavigationType must have run; a null handler
        // posts nothing.
        handler?.postDelayed(pendingNavigation!!, 1000)
    }

    // Only schedules when the handler was released in onPause
    private fun scheduleDeferredNavigation() {
        // The new Handler is stored, so onPause can cancel this post, and the handler field is
        // set again afterwards.
        handler ?: Handler().also { handler = it }.postDelayed({
            // The type is read when the post runs, so a type set during the half second still
            // applies.
            when (navigationType) {
                NavigationType.NAVIGATE_TO_LOGIN, NavigationType.NAVIGATE_TO_MAIN_SCREEN -> {
                    navigateTo(navigationType)
                }
                else -> Unit
            }
        }, 500)
    }

    enum class NavigationType {
        NAVIGATE_TO_LOGIN,
        NAVIGATE_TO_MAIN_SCREEN,
        NO_NAVIGATION
    }
}
