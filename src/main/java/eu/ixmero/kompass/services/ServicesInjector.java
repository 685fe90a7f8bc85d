package eu.ixmero.kompass.services;

import offline.OfflineDownloadManager;

/**
 * Sets the injected fields of the offline maps' services.
 */
public final class ServicesInjector {

    private ServicesInjector() {
    }

    public static void injectDownloadManager(MapDeletingService service, OfflineDownloadManager downloadManager) {
        service.downloadManager = downloadManager;
    }
}
