package app.view;

import mvp.MvpView;

/**
 * The Pro purchase screen as its presenter drives it. The presenter's actions use the names on
 * the left (dismissPaymentView, showReceipt ...); they lead to what the screen does.
 */
public interface PaymentView extends MvpView {
    void expandBottomSheet();

    void showErrorDialog();

    void closeScreen();

    /** Starts the store's purchase of the plan. */
    void startPurchase(String productId);

    void resetPlanHighlight(String productId);

    void highlightPlan(String productId);

    /** Shows the string resource as a message. */
    void onPurchaseError(int code);

    default void dismissPaymentView() {
        closeScreen();
    }

    default void showMessage(int resId) {
        onPurchaseError(resId);
    }

    /** The selected plan is bought. */
    default void showReceipt(String productId) {
        startPurchase(productId);
    }

    /** The plan selected before. */
    default void setDialogTitle(String productId) {
        resetPlanHighlight(productId);
    }

    /** The plan selected now. */
    default void setDialogMessage(String productId) {
        highlightPlan(productId);
    }

    default void showLoggedIn() {
        expandBottomSheet();
    }

    /** A guest cannot buy: the screen says so. */
    default void showNotLoggedIn() {
        showErrorDialog();
    }

    /** The user is Pro already. */
    default void showLoginStateError() {
        showErrorDialog();
    }
}
