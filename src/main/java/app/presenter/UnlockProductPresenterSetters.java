/*
 * Static helpers that assign UnlockProductPresenter fields directly, with no checks.
 * setLogoutUseCase fills productInteractor and setUnlockProductUseCase fills
 * unlockUserProductInteractor.
 */
package app.presenter;

import app.usecase.LogoutUseCase;
import app.usecase.UnlockProductUseCase;

// Field injection for UnlockProductPresenter.
public abstract class UnlockProductPresenterSetters {
    public static void setLogoutUseCase(UnlockProductPresenter unlockProductPresenter, LogoutUseCase logoutUseCase) {
        unlockProductPresenter.productInteractor = logoutUseCase;
    }

    public static void setUnlockProductUseCase(UnlockProductPresenter unlockProductPresenter, UnlockProductUseCase unlockProductUseCase) {
        unlockProductPresenter.unlockUserProductInteractor = unlockProductUseCase;
    }
}
