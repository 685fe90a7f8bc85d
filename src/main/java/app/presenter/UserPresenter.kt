/*
 * Backs the profile screen: it turns ProfileView and AccountDeleteView calls into interactor
 * requests for token refresh, purchase-history upload, voucher redemption, statistics, user
 * details and account deletion, and passes the results back through runOnView. Preferences and
 * login state are read from and written to userRepository, and most actions check isDeleteEnabled
 * first. Each request result arrives in a nested callback class that keeps a reference to the
 * presenter and casts the untyped result to the model it expects. The callbacks chain into one
 * another: a purchase-history response can ask for a token refresh, and a token refresh or voucher
 * ends in refreshProfile. disposeInteractors releases the subscriptions of the interactors it
 * lists.
 */
package app.presenter

import app.base.BasePresenter
import app.repository.PublicRepository
import app.logging.Logger
import app.maps.SendNewMapNameToServerInteractor
import app.network.ErrorHandler
import app.view.ProfileView
import app.text.StringUtils
import app.usecase.DeleteAccountUseCase
import app.usecase.PurchaseHistoryUseCase
import app.usecase.PurchaseTask
import app.usecase.SaveLoginUseCase
import app.usecase.UnsentPurchaseSender
import app.usecase.UserDetailsUseCase
import app.usecase.UserStatisticsUpdater
import app.view.AccountDeleteView
import com.android.billingclient.api.PurchaseHistoryRecord
import eu.ixmero.kompass.model.BaseNetworkModel
import eu.ixmero.kompass.model.DeleteAccountModel
import eu.ixmero.kompass.model.LoginResponse
import eu.ixmero.kompass.model.PurchaseHistories
import eu.ixmero.kompass.model.PurchaseHistory
import eu.ixmero.kompass.model.PurchaseHistoryResponse
import eu.ixmero.kompass.model.UserDetailsModel
import eu.ixmero.kompass.model.UserStatistics
import ui.list.DisposableSingleObserver

class UserPresenter : BasePresenter<ProfileView>(), AccountDeleteView {

    lateinit var paymentInteractor: PublicRepository

    /**
     * Turns a Throwable into the toast text shown by VoucherCallback, DeleteAccountCallback and
     * StatisticsCallback.
     */
    lateinit var networkErrorHandler: ErrorHandler

    /**
     * Disposed before each execute in showDeleteRange; finishDelete reads its isDisposed state to
     * decide whether a reload may start.
     */
    lateinit var getStatisticsInteractor: UserStatisticsUpdater

    lateinit var sendVoucherToServerInteractor: PurchaseTask

    lateinit var sendNewMapNameToServerInteractor: SendNewMapNameToServerInteractor

    lateinit var deleteAccountInteractor: DeleteAccountUseCase

    lateinit var fetchLoggedUserDataInteractor: UserDetailsUseCase

    lateinit var updateUserSubscriptionsInteractor: PurchaseHistoryUseCase

    lateinit var refreshTokenInteractor: SaveLoginUseCase

    lateinit var sendPurchaseToServerInteractor: UnsentPurchaseSender

    /**
     * Reached from PurchaseHistoryCallback when the server answers "refreshToken". The refresh
     * runs only while logged in; otherwise the progress indicator is hidden here so it is not left
     * showing.
     */
    private fun requestRefreshOrPurchase() {
        if (isDeleteEnabled()) {
            refreshTokenInteractor.execute(
                app.presenter.UserPresenter.RefreshTokenCallback(this),
                null
            )
        } else {
            runOnView { it.hideProgress() }
        }
    }

    /**
     * The logged-in user is read once, outside the view block, and the view shows either that user
     * or the logged-out state. Both outcomes of the startDelete observer call this, so the view
     * still shows the stored user when the details request fails.
     */
    private fun loadUserDetails() {
        val userDb = userRepository.getLoggedInUser()
        runOnView { view ->
            if (userDb != null) {
                view.showUser(userDb)
            } else {
                view.showLoggedOutState()
            }
        }
    }

    /**
     * Works like loadUserDetails but, for a stored user, also fires onRestorePurchasesClick;
     * hideDeleteProgress calls it.
     */
    private fun loadPurchaseHistory() {
        val userDb = userRepository.getLoggedInUser()
        runOnView { view ->
            if (userDb != null) {
                view.showUser(userDb)
                view.onRestorePurchasesClick()
            } else {
                view.showLoggedOutState()
            }
        }
    }

    /**
     * When logged out nothing is sent and the progress indicator is hidden instead; otherwise
     * PurchaseHistoryCallback handles the reply.
     */
    private fun sendPurchaseHistories(purchaseHistories: PurchaseHistories) {
        if (isDeleteEnabled()) {
            updateUserSubscriptionsInteractor.execute(
                app.presenter.UserPresenter.PurchaseHistoryCallback(
                    this
                ),
                PurchaseHistoryUseCase.Params.create(
                    purchaseHistories
                )
            )
        } else {
            runOnView { it.hideProgress() }
        }
    }

    /**
     * A logged-in user gets the voucher dialog and anyone else is sent to the login screen.
     */
    override fun showDeleteConfirm() {
        if (isDeleteEnabled()) {
            runOnView { viewState -> viewState.showVoucherDialog() }
        } else {
            runOnView { viewState -> viewState.openLoginScreen() }
        }
    }

    override fun hideDeleteConfirm() {
        runOnView { viewState -> viewState.logout() }
    }

    /**
     * Retries unsent purchases with the flag false, and only while logged in.
     */
    override fun showDeleteProgress() {
        if (userRepository.isLoggedIn()) {
            sendPurchaseToServerInteractor.retrySending(false)
        }
    }

    override fun hideDeleteProgress() {
        loadPurchaseHistory()
    }

    /**
     * The code is wrapped as a PurchaseToken and sent even when logged out; VoucherCallback
     * reports the result.
     */
    override fun showDeleteError(voucherCode: String) {
        sendVoucherToServerInteractor.execute(
            app.presenter.UserPresenter.VoucherCallback(
                this
            ),
            PurchaseTask.PurchaseToken.of(voucherCode)
        )
    }

    override fun showDeleteResult(value: Int) {
        userRepository.setIntPref(value)
    }

    override fun setDeleteEnabled(value: Boolean) {
        userRepository.setDebugMode(value)
    }

    /**
     * Login state is the guard used by requestRefreshOrPurchase, sendPurchaseHistories,
     * showDeleteConfirm and startDelete.
     */
    override fun isDeleteEnabled(): Boolean {
        return userRepository.isLoggedIn()
    }

    override fun finishDelete() {
        val userStatistics = userRepository.getUserStatistics()

        // There are three cases. With no cached statistics, a request is made with an open range
        // (null, null). With cached statistics that are stale and no request in progress, a reload
        // starts for the cached range. Otherwise only the cached values are shown. Example: a sync
        // 400000 ms ago with the interactor disposed triggers a reload, while a sync 200000 ms ago
        // does not.
        if (userStatistics == null) {
            showDeleteRange(null, null)
        } else if (getStatisticsInteractor.isDisposed() && System.currentTimeMillis() - userRepository.getSyncTime() > 300000L) {
            // cached statistics are older than five minutes: reload them and show the cached ones meanwhile
            showDeleteRange(userStatistics.fromTime, userStatistics.toTime)

            runOnView { viewState ->
                viewState.showStatistics(userStatistics)
            }
        } else {
            runOnView { viewState -> viewState.showStatistics(userStatistics) }
        }
    }

    /**
     * First clears the stored user and shows the logged-out state, then calls refreshDelete, which
     * checks login state again and updates the view.
     */
    override fun resetDelete() {
        userRepository.clearUserData()
        runOnView { obj -> obj.showLoggedOutState() }
        refreshDelete()
    }

    /**
     * Each element must be a PurchaseHistoryRecord; any other element throws ClassCastException
     * inside the loop. An empty list is still sent, as an empty history with the package name.
     */
    override fun showDeleteReasons(purchasedList: List<*>, packageName: String) {
        val purchaseHistories = mutableListOf<PurchaseHistory>()

        for (purchase in purchasedList as List<PurchaseHistoryRecord>) {
            purchaseHistories.add(PurchaseHistory(purchase))
        }

        sendPurchaseHistories(
            PurchaseHistories(
                packageName,
                purchaseHistories
            )
        )
    }

    override fun showDeleteRange(from: Long?, to: Long?) {
        // Disposing first drops any earlier statistics subscription, so only the newest range
        // reports to StatisticsCallback; a null from or to is passed through unchanged.
        getStatisticsInteractor.dispose()
        getStatisticsInteractor.execute(
            app.presenter.UserPresenter.StatisticsCallback(this),
            UserStatisticsUpdater.StatisticsRange.of(
                from,
                to
            )
        )
    }

    override fun isDeleteConfirmed(): Boolean {
        return userRepository.isPremium()
    }

    override fun showDeleteSuccess() {
        runOnView { viewState -> viewState.setTrackPausingEnabled(userRepository.isDebugMode()) }
    }

    override fun clearDeleteForm() {
        runOnView { obj -> obj.setPoiPopUpEnabled(userRepository.isSyncEnabled()) }
    }

    /**
     * Runs the same deletion path as onDeleteAccount, with a DeleteAccountModel built here.
     */
    override fun showDeleteWarning() {
        val model = DeleteAccountModel("")
        onDeleteAccount(model)
    }

    override fun hideDeleteWarning() {
        runOnView { view -> view.setUploadSize2(userRepository.getIntPref()) }
    }

    /**
     * Does nothing when logged out. The observer is typed Any and casts the result to
     * UserDetailsModel; success and error both refresh the view from the repository, not from the
     * response.
     */
    override fun startDelete() {
        if (isDeleteEnabled()) {
            val userDetailsObserver: DisposableSingleObserver<Any> =
                object : DisposableSingleObserver<Any>() {
                    fun onUserDetailsLoaded(userDetailsModel: UserDetailsModel) {
                        loadUserDetails()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadUserDetails()
                    }

                    public override fun onSuccess(value: Any) {
                        onUserDetailsLoaded(value as UserDetailsModel)
                    }
                }

            fetchLoggedUserDataInteractor.execute(userDetailsObserver, null)
        }
    }

    override fun setDeleteVisible(value: Boolean) {
        userRepository.setSyncEnabled(value)
    }

    override fun refreshDelete() {
        runOnView { view ->
            if (userRepository.isLoggedIn()) {
                view.loadProfilePhoto()
            } else {
                view.showLoggedOutState()
            }
        }
    }

    override fun disposeInteractors() {
        getStatisticsInteractor.dispose()
        sendVoucherToServerInteractor.dispose()
        sendNewMapNameToServerInteractor.dispose()
        deleteAccountInteractor.dispose()
        fetchLoggedUserDataInteractor.dispose()
        updateUserSubscriptionsInteractor.dispose()
        sendPurchaseToServerInteractor.dispose()
    }

    /**
     * Progress is shown before the request, and DeleteAccountCallback hides it on both success and
     * error.
     */
    override fun onDeleteAccount(userDeleteModel: DeleteAccountModel) {
        runOnView { viewState -> viewState.showProgress() }
        deleteAccountInteractor.execute(
            app.presenter.UserPresenter.DeleteAccountCallback(
                this
            ), DeleteAccountUseCase.Params.create(userDeleteModel)
        )
    }

    //region Callbacks
    class RefreshTokenCallback(
        private val presenter: UserPresenter
    ) :
        DisposableSingleObserver<Any>() {
        /**
         * The result is cast to LoginResponse, and any other type throws ClassCastException; both
         * success and error hide the progress indicator, but only success asks for refreshProfile.
         */
        public override fun onSuccess(loginResponse: Any) {
            onRefreshTokenSuccess(loginResponse as LoginResponse)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.runOnView { obj -> obj.hideProgress() }
            Logger.error(e)
        }

        fun onRefreshTokenSuccess(response: LoginResponse) {
            presenter.runOnView { obj ->
                obj.hideProgress()
                obj.refreshProfile()
            }
        }
    }

    class PurchaseHistoryCallback(
        private val presenter: UserPresenter
    ) :
        DisposableSingleObserver<Any>() {
        public override fun onSuccess(o: Any) {
            onPurchaseHistoryResponse(o as PurchaseHistoryResponse)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.error(e)
            presenter.runOnView { viewState -> viewState.hideProgress() }
        }

        fun onPurchaseHistoryResponse(purchaseHistoryResponse: PurchaseHistoryResponse) {
            // nextAction is compared as a plain string. "none" ends the flow and shows a non-blank
            // message; "refreshToken" hands over to requestRefreshOrPurchase, which keeps the
            // progress indicator up until RefreshTokenCallback finishes. Any other value leaves
            // the progress shown.
            if (purchaseHistoryResponse.nextAction == "none") {
                presenter.runOnView { obj -> obj.hideProgress() }

                if (!StringUtils.isBlank(purchaseHistoryResponse.message)) {
                    presenter.runOnView { view -> view.showMessage(purchaseHistoryResponse.message) }
                }
            } else if (purchaseHistoryResponse.nextAction == "refreshToken") {
                presenter.requestRefreshOrPurchase()
            }
        }
    }

    class VoucherCallback(
        private val presenter: UserPresenter
    ) :
        DisposableSingleObserver<Any>() {
        public override fun onSuccess(baseNetworkModel: Any) {
            onVoucherSuccess(baseNetworkModel as BaseNetworkModel)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.runOnView { observerView ->
                observerView.showToast(
                    presenter.networkErrorHandler.errorMessage(
                        e
                    )
                )
            }
        }

        /**
         * The base onSuccess runs before the view reloads the profile so that the redeemed voucher
         * is reflected.
         */
        fun onVoucherSuccess(baseNetworkModel: BaseNetworkModel) {
            super.onSuccess(baseNetworkModel)
            presenter.runOnView { observerView ->
                observerView.refreshProfile()
            }
        }
    }

    class DeleteAccountCallback(
        private val presenter: UserPresenter
    ) :
        DisposableSingleObserver<Any>() {
        public override fun onSuccess(baseNetworkModel: Any) {
            onDeleteAccountSuccess(baseNetworkModel as BaseNetworkModel)
        }

        override fun onError(e: Throwable) {
            super.onError(e)

            presenter.runOnView { observerView ->
                observerView.hideProgress()
                observerView.showToast(
                    presenter.networkErrorHandler.errorMessage(e)
                )
            }
        }

        /**
         * Stored user data is cleared before the view is touched. Inside the view block,
         * resetDelete clears it again and shows the logged-out state after the load-error message.
         */
        fun onDeleteAccountSuccess(baseNetworkModel: BaseNetworkModel) {
            super.onSuccess(baseNetworkModel)
            presenter.userRepository.clearUserData()
            presenter.runOnView { observerView ->
                observerView.hideProgress()
                observerView.showLoadError()
                presenter.resetDelete()
            }
        }
    }

    class StatisticsCallback internal constructor(
        private val userPresenter: UserPresenter
    ) :
        DisposableSingleObserver<Any>() {
        public override fun onSuccess(o: Any) {
            onStatisticsSuccess(o as UserStatistics)
        }

        fun onStatisticsSuccess(o: UserStatistics) {
            super.onSuccess(o)
            userPresenter.runOnView { viewState -> viewState.showStatistics(o) }
        }

        /**
         * After the error toast, an empty UserStatistics() is shown so the previous figures do not
         * stay on screen.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            userPresenter.runOnView { observerView ->
                observerView.showToast(
                    userPresenter.networkErrorHandler.errorMessage(
                        e
                    )
                )
                observerView.showStatistics(UserStatistics())
            }
        }
    }
    //endregion
}
