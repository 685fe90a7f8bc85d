package presentation;

import java.util.List;

import app.view.StatisticsView;
import billing.PurchaseItem;

/**
 * The Pro purchase screen's presenter under the names the screen calls; each leads to the
 * presenter's StatisticsView member of the same job.
 */
public interface PaymentPresenter extends StatisticsView {

    void onPurchasesUpdated(int responseCode, List<PurchaseItem> purchases);

    /** Selects the default plan. */
    default void initialize() {
        showStatistics();
    }

    default void selectPlan(String productId) {
        showStatisticsError(productId);
    }

    /** Opens the plans when the user may buy. */
    default void onContinueClicked() {
        refreshStatistics();
    }

    /** Buys the selected plan. */
    default void buySubscription() {
        hideStatistics();
    }

    default String getTermsTitle() {
        return getStatisticsTitle();
    }

    /** The monthly price of a one-month plan, from its price in micros. */
    default Double formatOneMonthPrice(long priceAmountMicros) {
        return getDuration(priceAmountMicros);
    }

    /** The monthly price of a three-month plan. */
    default Double formatThreeMonthPrice(long priceAmountMicros) {
        return getDistance(priceAmountMicros);
    }

    /** The monthly price of a one-year plan. */
    default Double formatOneYearPrice(long priceAmountMicros) {
        return getElevation(priceAmountMicros);
    }

    @Override
    default void showChart(int chartId, List data) {
    }
}
