/*
 * Sends stored unsent purchases to the server one at a time. retrySending loads the list from
 * UnsentPurchasesUseCase, processQueue sends its head through execute with a reused callback, and
 * each result removes that head and calls processQueue again until the list is empty or the user
 * is logged out. The list, the callback and the retryPending flag are kept on the instance across
 * these asynchronous steps.
 */
package app.usecase;

import dagger.internal.Preconditions;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.billing.BillingClientManager;
import app.logging.Logger;
import app.repository.UserRepository;
import app.util.AppUtils;
import eu.ixmero.kompass.model.BaseNetworkModel;
import eu.ixmero.kompass.model.UnsentPurchases;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;
import ui.list.DisposableSingleObserver;

import java.util.List;

public class UnsentPurchaseSender extends BaseSingleObservablePresenter<BaseNetworkModel, Object> {
    private UserRepository purchaseApi;
    private BillingClientManager tokenStore;
    private UnsentPurchasesUseCase unsentSource;
    private List<UnsendPurchase> unsentPurchases;
    private boolean retryPending = false;

    public UnsentPurchaseSender(UserRepository purchaseApi, BillingClientManager tokenStore, UnsentPurchasesUseCase unsentSource) {
        this.purchaseApi = purchaseApi;
        this.tokenStore = tokenStore;
        this.unsentSource = unsentSource;
    }

    /**
     * Removes the head and, when add is true, hands it to savePendingPurchase on the io scheduler
     * without waiting. The list must hold at least one entry, or get(0) throws.
     */
    private void sendFirstPurchase(boolean add) {
        final UnsendPurchase purchase = unsentPurchases.get(0);
        unsentPurchases.remove(purchase);
        if (add)
            purchaseApi.savePendingPurchase(purchase).subscribeOn(Schedulers.io()).subscribe();
    }

    private void createSendCallback() {
        callback = new DisposableSingleObserver<BaseNetworkModel>() {
            @Override
            public void onSuccess(BaseNetworkModel basicResponse) {
                fetchAndConsumeTokenCallback();
            }

            @Override
            public void onError(Throwable e) {
                // The failed head is dropped without being saved, so a send error moves on to the
                // next purchase.
                sendFirstPurchase(false);
                Logger.logError(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                processQueue();
            }
        };
    }

    private void processQueue() {
        if (!AppUtils.isEmptyList(unsentPurchases)) {
            // Logging out ends the run but keeps the remaining list.
            if (!purchaseApi.isLoggedIn()) {
                dispose();
                return;
            }
            if (callback == null) createSendCallback();
            Logger.log("SendingPurchase");
            execute(callback, PurchaseWrapper.of(unsentPurchases.get(0)));
        } else if (retryPending) {
            retryPending = false;
            retrySending(false);
        } else {
            unsentPurchases = null;
            dispose();
            Logger.log("NoPurchaseToSend");
        }
    }

    private void fetchUnsentPurchases() {
        unsentSource.execute(new DisposableSingleObserver<UnsentPurchases>() {
            @Override
            public void onSuccess(UnsentPurchases purchases) {
                super.onSuccess(purchases);
                unsentPurchases = purchases.getUnsentPurchasesList();
                processQueue();
            }
        }, null);
    }

    private void fetchAndConsumeTokenCallback() {
        unsentSource.execute(new DisposableSingleObserver<UnsentPurchases>() {
            @Override
            public void onSuccess(UnsentPurchases purchases) {
                super.onSuccess(purchases);
                unsentPurchases = purchases.getUnsentPurchasesList();
                // The reload replaces the in-memory list before its head's token is consumed,
                // premium status is refreshed, and the head is removed and saved. An empty reload
                // makes get(0) throw.
                tokenStore.consumePurchase(unsentPurchases.get(0).getPurchaseToken());
                purchaseApi.refreshPremiumStatus();
                sendFirstPurchase(true);
                processQueue();
            }
        }, null);
    }

    // Starts sending when idle; otherwise optionally marks a retry for when the current run ends.
    public void retrySending(boolean scheduleRetry) {
        // The isDisposed check and the resulting start or flag update happen together under the
        // lock on this.
        synchronized (this) {
            if (isDisposed())
                fetchUnsentPurchases();
            else if (scheduleRetry) {
                Logger.log("reAttemptPurchase");
                retryPending = true;
            }
        }
    }

    @Override
    protected Single createObservable(Object o) {
        return sendPurchase((PurchaseWrapper) o);
    }



    protected Single sendPurchase(PurchaseWrapper data) {
        Preconditions.checkNotNull(data);
        return purchaseApi.retryPurchase(data.purchase);
    }

    public static final class PurchaseWrapper {
        private final UnsendPurchase purchase;

        private PurchaseWrapper(UnsendPurchase purchase) {
            this.purchase = purchase;
        }

        static PurchaseWrapper of(UnsendPurchase purchase) {
            return new PurchaseWrapper(purchase);
        }
    }


}
