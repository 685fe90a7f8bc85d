/*
 * Carries what an unlock call needs: UnlockProductData, the UnlockProductPresenter and the string
 * str. When applied, it hands all three with the UnlockProductView to
 * UnlockProductPresenter.Companion.performUnlock.
 */
package app.presenter;

import app.base.BasePresenter;
import app.dialog.UnlockProductData;
import app.contract.UnlockProductView;

public final class SyncAction implements BasePresenter.ViewAction {
    public final UnlockProductData unlockProductData;
    public final UnlockProductPresenter unlockProductPresenter;
    public final String str;

    public SyncAction(UnlockProductData unlockProductData, UnlockProductPresenter unlockProductPresenter, String str) {
        this.unlockProductData = unlockProductData;
        this.unlockProductPresenter = unlockProductPresenter;
        this.str = str;
    }

    @Override
    public final void apply(Object obj) {
        // Argument order is data, presenter, string, then the cast view; all three fields are
        // passed exactly as captured at construction.
        UnlockProductPresenter.Companion.performUnlock(this.unlockProductData, this.unlockProductPresenter, this.str, (UnlockProductView) obj);
    }
}
