/*
 * A Runnable that, each time it runs, posts a lambda to the IsbnScanPresenter's view that restarts
 * the scanner.
 */
package app.presenter;

public final class MapRefreshRunnable implements Runnable {
    public final IsbnScanPresenter mapController;

    public MapRefreshRunnable(IsbnScanPresenter isbnScanPresenter) {
        this.mapController = isbnScanPresenter;
    }

    @Override
    public final void run() {
        this.mapController.postToView(view -> view.restartScanner());
    }
}
