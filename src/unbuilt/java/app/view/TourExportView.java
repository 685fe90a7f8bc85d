package app.view;

import java.util.ArrayList;

/**
 * Contract for tour export UI and server export feedback.
 */
public interface TourExportView extends TourDetailsView {
    /**
     * Shows available export options.
     *
     * @param formats export formats
     */
    void showExportOptions(ArrayList formats);

    /** Shows the export progress. */
    void showExportProgress(ArrayList items);

    /**
     * Shows the exported tours.
     *
     * @param tours exported tours
     */
    void showExportedTours(ArrayList tours);
}
