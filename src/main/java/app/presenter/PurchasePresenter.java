/*
 * Drives the purchase screen: it reacts to billing results, stores completed purchases and puts
 * receipts, messages and login state on a PaymentView. onPurchasesUpdated maps each billing
 * response code to a view action and a Crashlytics report; for a successful purchase it saves the
 * first item through SavePurchaseUseCase and then asks UnsentPurchaseSender to retry sending.
 * showStatisticsError passes product selection through isHashValid and stores the chosen product
 * in productId, which hideStatistics and showReceipt read later. The fields are filled by
 * PurchasePresenter_MembersInjector after construction.
 */
package app.presenter;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import billing.PurchaseItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.base.BasePresenter;
import app.view.StatisticsView;
import app.interactor.LoginStateUseCase;
import app.usecase.SavePurchaseUseCase;
import app.usecase.UnsentPurchaseSender;
import app.logging.Logger;
import ui.list.DisposableObserverBase;
import ui.list.DisposableSingleObserver;
import app.repository.PublicRepository;
import app.auth.LoginState;
import app.util.AppUtils;
import app.util.SignatureUtils;
import app.view.PaymentView;
import presentation.PaymentPresenter;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.exceptions.PurchaseException;

import java.security.SignatureException;
import java.util.List;

public class PurchasePresenter extends BasePresenter implements PaymentPresenter {

    /**
     * Saves a completed purchase, given its product id and token, in handlePurchase.
     */
    SavePurchaseUseCase purchaseRepository;

    /**
     * Asked to retry sending, with true, after each successful save in handlePurchase.
     */
    UnsentPurchaseSender purchaseFlag;

    /**
     * Source of the LoginState values observed by refreshStatistics.
     */
    LoginStateUseCase catalog;

    /**
     * Supplies the terms URL that getStatisticsTitle returns.
     */
    PublicRepository preferences;

    /**
     * Product chosen by the last showStatisticsError call that passed isHashValid; read by
     * hideStatistics and showReceipt.
     */
    String productId;

    /**
     * Package-private because instances come from PurchasePresenter_Factory.provideInstance, which
     * sets the fields afterwards.
     */
    PurchasePresenter() {
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<PurchaseItem> purchases) {

        Logger.debug("onPurchasesUpdated");

        // Each response code gets one branch: OK with purchases closes the view and saves,
        // USER_CANCELED is only logged, and every other branch runs one view action and records a
        // PurchaseException naming the case; unlisted codes fall to the last branch.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            //successful purchase
            if (!AppUtils.isEmptyList(purchases)) {

                // The view is closed before the save starts; handlePurchase does not report back
                // to the view.
                runOnView(new CloseAction());
                handlePurchase(purchases.get(0));
            }

        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            //user canceled purchase
            Logger.debug("USER_CANCELED");

        } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
            //no internet connection
            Logger.debug("SERVICE UNAVAILABLE");
            runOnView(new HideAction());
            FirebaseCrashlytics.getInstance().recordException(new PurchaseException("On purchase product failed NO INTERNET"));

        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            //purchase product owned
            Logger.debug("ITEM_ALREADY_OWNED");
            runOnView(new ShowAction());
            FirebaseCrashlytics.getInstance().recordException(new PurchaseException("On purchase product failed PRODUCT OWNED"));

        } else {
            //not specified error
            runOnView(new StopAction());
            FirebaseCrashlytics.getInstance().recordException(new PurchaseException("On purchase product failed PAYMENT FAILED"));

        }
    }

    @Override
    public void hideStatistics() {
        // The receipt is shown only once a product is set; an empty productId does nothing.
        if (!productId.isEmpty()) {
            runOnView(new ShowReceiptAction(this));
        }
    }

    @Override
    public void showStatistics() {
        // Uses the fixed product id "kompasspro3", which goes through the same hash check as any
        // other product.
        showStatisticsError("kompasspro3");
    }

    @Override
    public void showStatisticsError(String productId) {
        // When the check fails, productId keeps its previous value, and isHashValid has already
        // told the view.
        if (isHashValid()) {
            String oldProduct = this.productId;
            this.productId = productId;
            // The action receives the previous and the new product id, in that order.
            runOnView(new TwoStringAction(oldProduct, productId));
        }
    }

    // Signature check run before a purchase is started
    public boolean isHashValid() {

        // valid becomes true only when hmacSha256Hex returns a non-empty string; a
        // SignatureException is logged and reported and leaves it false.
        boolean valid = false;
        String isHash = "29--90--1544107523230";
        String pass = "YOUR_SIGNING_KEY";

        try {
            String signature = SignatureUtils.hmacSha256Hex(isHash, pass);
            valid = !TextUtils.isEmpty(signature);
        } catch (final SignatureException e) {
            Logger.error(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (valid) {
            return true;
        } else {
            // A failed check runs HashCheckFailedAction and records a PurchaseException before
            // returning false to the caller.
            runOnView(new HashCheckFailedAction());
            FirebaseCrashlytics.getInstance().recordException(new PurchaseException("On purchase product failed CHECK HASHING BEFORE PURCHASING FAILED"));
            return false;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return preferences.getTermsUrl();
    }

    @Override
    public Double getDistance(long length) {
        // length is divided by 1,000,000 and then by 3; for example 6,000,000 gives 6.0 and then
        // 2.0.
        double dist = (double) length / 1000000;
        return dist / 3.0;
    }

    @Override
    public Double getElevation(long length) {
        // Same scaling, then divided by 12; for example 24,000,000 gives 24.0 and then 2.0.
        double dist = (double) length / 1000000;
        return dist / 12.0;
    }

    @Override
    public Double getDuration(long length) {
        // Only the 1,000,000 scaling matters, since dividing by 1.0 changes nothing; for example
        // 2,500,000 gives 2.5.
        double lengthSec = ((double) length / 1000000) / 1.0;
        return lengthSec;
    }

    @Override
    public void refreshStatistics() {
        // Each call starts a new observation with a fresh StateObserver and no parameters.
        catalog.observe(new StateObserver(this), null);
    }

    ////////////////////////inner class

    static class StateObserver extends DisposableObserverBase<LoginState> {

        /**
         * Presenter whose runOnView receives one StateAction per emitted state.
         */
        final PurchasePresenter presenter;

        StateObserver(PurchasePresenter presenter) {
            super();
            this.presenter = presenter;
        }

        public static void applyLoginState(LoginState state, PaymentView view) {
            showLoginState(state, view);
        }

        private static void showLoginState(LoginState state, PaymentView view) {
            // Dispatches on the declaration order of LoginState
            switch (state.ordinal()) {
                case 0:
                    view.showNotLoggedIn();
                    break;
                case 1:
                    view.showLoggedIn();
                    break;
                default:
                    view.showLoginStateError();
                    break;
            }
        }

        @Override
        public void onNext(LoginState state) {
            super.onNext(state);
            presenter.runOnView(new StateAction(state));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Errors are only reported to Crashlytics; the view is not told.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void handlePurchase(final PurchaseItem purchase) {

        // The Boolean result is not inspected: retrySending(true) follows any successful save, and
        // this observer defines no error handler.
        purchaseRepository.execute(new DisposableSingleObserver<Boolean>() {

            @Override
            public void onSuccess(final Boolean saved) {
                super.onSuccess(saved);
                purchaseFlag.retrySending(true);
            }
        }, SavePurchaseUseCase.Params.Factory.create(purchase.getProductId(), purchase.getPurchaseToken()));
    }

    /**
     * Reads productId when the view action runs, not when the action was created.
     */
    private void showReceipt(PaymentView view) {
        view.showReceipt(productId);
    }

    public static void presentReceipt(PurchasePresenter presenter, PaymentView view) {
        presenter.showReceipt(view);
    }

    /**
     * showPaymentFailed and showUnknownPurchaseError both end up showing
     * notification_error_unknown.
     */
    public static void showPaymentFailed(final PaymentView view) {
        showNoInternetRetry(view);
    }

    public static void showUnknownPurchaseError(final PaymentView view) {
        showNoInternet(view);
    }

    /**
     * An already owned product shows the subscription restore error message.
     */
    public static void showProductOwned(final PaymentView view) {
        showRestoreError(view);
    }

    public static void showPurchaseConfirmed(final PaymentView view) {
        showSuccessToast(view);
    }

    public static void showTitledMessage(String title, String message, final PaymentView view) {
        showMessageAndTitle(title, message, view);
    }

    private static void showSuccessToast(PaymentView view) {
        view.showMessage(R.string.message_subscription_purchase_confirmed);
    }

    private static void showRestoreError(PaymentView view) {
        view.showMessage(R.string.message_subscription_restore_error);
    }

    private static void showNoInternet(PaymentView view) {
        view.showMessage(R.string.notification_error_unknown);
    }

    private static void showNoInternetRetry(PaymentView view) {
        view.showMessage(R.string.notification_error_unknown);
    }

    /**
     * Sets the dialog title first and then its message.
     */
    private static void showMessageAndTitle(String title, String message, PaymentView view) {
        view.setDialogTitle(title);
        view.setDialogMessage(message);
    }
}
