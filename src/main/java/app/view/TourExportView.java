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
    void showExportOptions(ArrayList<String> formats);

    /** Shows the export progress. */
    void showExportProgress(ArrayList<String> items);

    /**
     * Shows the exported tours.
     *
     * @param tours exported tours
     */
    void showExportedTours(ArrayList<String> tours);
}
