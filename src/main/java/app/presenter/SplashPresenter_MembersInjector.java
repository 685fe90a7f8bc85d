/*
 * Assigns UserPresenter's dependency fields one at a time. Each static method writes a single
 * field directly, without checks, and the methods can be called in any order. Several method names
 * differ from the field they set or the type they take, so the method body is the reliable guide.
 */
package app.presenter;

import app.network.ErrorHandler;
import app.usecase.DeleteAccountUseCase;
import app.usecase.PurchaseHistoryUseCase;
import app.usecase.PurchaseTask;
import app.usecase.SaveLoginUseCase;
import app.usecase.UnsentPurchaseSender;
import app.usecase.UserDetailsUseCase;
import app.usecase.UserStatisticsUpdater;
import app.maps.SendNewMapNameToServerInteractor;
import app.repository.PublicRepository;

public abstract class SplashPresenter_MembersInjector {

    /**
     * Writes the field named getStatisticsInteractor with a UserStatisticsUpdater.
     */
    public static void injectStatisticsInteractor(final UserPresenter userPresenter, final UserStatisticsUpdater statisticsInteractor) {
        userPresenter.getStatisticsInteractor = statisticsInteractor;
    }

    /**
     * The voucher field receives a PurchaseTask.
     */
    public static void injectSendVoucherInteractor(final UserPresenter userPresenter, final PurchaseTask sendVoucherToServerInteractor) {
        userPresenter.sendVoucherToServerInteractor = sendVoucherToServerInteractor;
    }

    /**
     * paymentInteractor is typed as PublicRepository here.
     */
    public static void injectPaymentInteractor(final UserPresenter userPresenter, final PublicRepository paymentInteractor) {
        userPresenter.paymentInteractor = paymentInteractor;
    }

    public static void injectUpdateSubscriptionsInteractor(final UserPresenter userPresenter, final PurchaseHistoryUseCase updateUserSubscriptionsInteractor) {
        userPresenter.updateUserSubscriptionsInteractor = updateUserSubscriptionsInteractor;
    }

    public static void injectDeleteAccountInteractor(final UserPresenter userPresenter, final DeleteAccountUseCase deleteAccountInteractor) {
        userPresenter.deleteAccountInteractor = deleteAccountInteractor;
    }

    /**
     * The purchase-sending field receives the UnsentPurchaseSender.
     */
    public static void injectSendPurchaseInteractor(final UserPresenter userPresenter, final UnsentPurchaseSender sendPurchaseToServerInteractor) {
        userPresenter.sendPurchaseToServerInteractor = sendPurchaseToServerInteractor;
    }

    public static void injectSendNewMapNameInteractor(final UserPresenter userPresenter, final SendNewMapNameToServerInteractor sendNewMapNameToServerInteractor) {
        userPresenter.sendNewMapNameToServerInteractor = sendNewMapNameToServerInteractor;
    }

    public static void injectNetworkErrorHandler(final UserPresenter userPresenter, final ErrorHandler networkErrorHandler) {
        userPresenter.networkErrorHandler = networkErrorHandler;
    }

    public static void injectFetchLoggedUserDataInteractor(final UserPresenter userPresenter, final UserDetailsUseCase fetchLoggedUserDataInteractor) {
        userPresenter.fetchLoggedUserDataInteractor = fetchLoggedUserDataInteractor;
    }

    /**
     * The refresh-token field receives a SaveLoginUseCase.
     */
    public static void injectRefreshTokenInteractor(final UserPresenter userPresenter, final SaveLoginUseCase refreshTokenInteractor) {
        userPresenter.refreshTokenInteractor = refreshTokenInteractor;
    }
}
