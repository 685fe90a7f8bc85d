package app.view;

import java.util.List;

import mvp.MvpView;

/**
 * Contract for statistics screens. The per-session getters return boxed Double, so callers must
 * allow for null.
 */
public interface StatisticsView extends MvpView {
    /**
     * Shows the selected statistics chart.
     *
     * @param chartId chart type id
     * @param data    chart data
     */
    void showChart(int chartId, List data);

    /** Shows the statistics screen. */
    void showStatistics();

    /**
     * Shows a statistics error.
     *
     * @param message error description
     */
    void showStatisticsError(String message);

    /** Refreshes the current statistics data. */
    void refreshStatistics();

    /** Hides the statistics screen. */
    void hideStatistics();

    /**
     * Returns the selected session duration.
     *
     * @param id session id
     * @return duration
     */
    Double getDuration(long id);

    /**
     * Returns the selected session distance.
     *
     * @param id session id
     * @return distance
     */
    Double getDistance(long id);

    /**
     * Returns the selected session elevation.
     *
     * @param id session id
     * @return elevation
     */
    Double getElevation(long id);

    /**
     * Returns the title of the statistics screen.
     */
    String getStatisticsTitle();
}
