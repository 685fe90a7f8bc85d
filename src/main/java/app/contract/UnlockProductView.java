package app.contract;

import mvp.MvpView;

/**
 * The unlock screen as its presenter drives it: the presenter's names (hideProgress,
 * showWrongCode ...) lead to what the screen does.
 */
public interface UnlockProductView extends MvpView {
    void showLoading();

    void hideLoading();

    /** The product is unlocked. */
    void onProductActivated();

    /** The answer was refused, or the unlock failed. */
    void onActivationError();

    void close();

    /** The answer is being checked. */
    default void hideProgress() {
        showLoading();
    }

    default void showSuccessMessage() {
        onProductActivated();
    }

    default void showWrongCode() {
        onActivationError();
    }

    default void showUnlockError(Throwable error) {
        onActivationError();
    }
}
