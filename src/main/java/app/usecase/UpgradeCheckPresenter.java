/*
 * Asks the server whether an app upgrade is due and stores the outcome in PublicRepository.
 * checkForUpgrade decides whether to run, builds an UpgradeCheckBody from the version string in
 * the code, creates one callback lazily and calls execute. createObservable and checkUpgrade turn
 * the request into the repository's checkUpgrade Single. The callback records the check time and
 * the upgrade flag. The repository field must be set, as UpgradeCheckPresenterFactory does, before
 * any call.
 */
package app.usecase;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;
import android.text.TextUtils;

import io.reactivex.Single;
import event.UpgradeCheckEvent;
import eu.ixmero.kompass.model.UpgradeCheckBody;
import eu.ixmero.kompass.model.UpgradeResponse;
import dagger.internal.Preconditions;
import app.repository.PublicRepository;
import ui.list.DisposableSingleObserver;

public class UpgradeCheckPresenter extends BaseSingleObservablePresenter {
    PublicRepository repository;

    @Override // app.usecase.BaseSingleObservablePresenter
    protected Single createObservable(Object obj) {
        return checkUpgrade((UpgradeCheckRequest) obj);
    }

    /**
     * Leaves repository unset; UpgradeCheckPresenterFactory.newInstance fills it right after
     * construction.
     */
    UpgradeCheckPresenter() {
    }

    private void subscribeUpgradeCallback() {
        this.callback = new DisposableSingleObserver() {
            public void onUpgradeResponse(UpgradeResponse upgradeResponse) {
                // Calls the base class's onSuccess, not the anonymous override below, so control
                // does not loop back into onUpgradeResponse.
                super.onSuccess(upgradeResponse);
                // A null or unsuccessful response changes nothing, not even the last-check time,
                // so the next unforced call tries again.
                if (upgradeResponse == null || !upgradeResponse.isSuccess()) {
                    return;
                }
                Timber.i("Checked!!");
                UpgradeCheckPresenter.this.repository.setLastUpgradeCheck(System.currentTimeMillis());
                // When isCheck is false, the flag is cleared and a sticky event is posted, which
                // subscribers that register later still receive.
                if (!upgradeResponse.isCheck()) {
                    UpgradeCheckPresenter.this.repository.setUpgradeCheck(false);
                    EventBus.getDefault().postSticky(new UpgradeCheckEvent());
                    return;
                }
                UpgradeCheckPresenter.this.repository.setUpgradeCheck(true);
            }

            @Override // ui.list.DisposableSingleObserver
            public void onSuccess(Object obj) {
                onUpgradeResponse((UpgradeResponse) obj);
            }
        };
    }

    protected Single checkUpgrade(UpgradeCheckRequest upgradeCheckRequest) {
        Preconditions.checkNotNull(upgradeCheckRequest);
        return this.repository.checkUpgrade(UpgradeCheckRequest.getBody(upgradeCheckRequest));
    }

    public void checkForUpgrade(boolean force) {
        // Gating, callback creation and execute run under this presenter's lock, so concurrent
        // calls pass through one at a time.
        synchronized (this) {
            // Unless forced, check at most once every 24 hours
            if (!force) {
                long lastCheck = this.repository.getLastUpgradeCheck();
                // A value of 0 means no stored check and never blocks. For example, a check 23
                // hours ago (82,800,000 ms) returns here, while one 25 hours ago proceeds.
                if (lastCheck != 0 && System.currentTimeMillis() - lastCheck < 86400000) {
                    Timber.d("24 hours limit");
                    return;
                }
            }
            // A check still in progress is not started again
            if (!isDisposed()) {
                return;
            }
            Timber.i("Checking");
            // Splitting on literal dots gives ["6","7","1"], so release is 6, major 7 and minor 1;
            // missing parts stay null and become 0 below.
            String[] split = "6.7.1".split("\\.");
            String releasePart = split[0];
            String minorPart = null;
            String majorPart = split.length > 1 ? split[1] : null;
            if (split.length > 2) {
                minorPart = split[2];
            }
            UpgradeCheckBody upgradeCheckBody = new UpgradeCheckBody();
            upgradeCheckBody.setOs("android");
            // A null or empty part maps to 0; a non-numeric part makes parseInt throw
            // NumberFormatException.
            upgradeCheckBody.setRelease(TextUtils.isEmpty(releasePart) ? 0 : Integer.parseInt(releasePart));
            upgradeCheckBody.setMajor(TextUtils.isEmpty(majorPart) ? 0 : Integer.parseInt(majorPart));
            upgradeCheckBody.setMinor(TextUtils.isEmpty(minorPart) ? 0 : Integer.parseInt(minorPart));
            if (this.callback == null) {
                subscribeUpgradeCallback();
            }
            execute(this.callback, UpgradeCheckRequest.of(upgradeCheckBody));
        }
    }

    public static final class UpgradeCheckRequest {
        private final UpgradeCheckBody body;

        private UpgradeCheckRequest(UpgradeCheckBody upgradeCheckBody) {
            this.body = upgradeCheckBody;
        }

        static UpgradeCheckBody getBody(UpgradeCheckRequest upgradeCheckRequest) {
            return upgradeCheckRequest.body;
        }

        static UpgradeCheckRequest of(UpgradeCheckBody upgradeCheckBody) {
            return new UpgradeCheckRequest(upgradeCheckBody);
        }
    }
}
