/*
 * A plain holder that the caller fills with five lists through the setters and reads back through
 * the getters; nothing here sorts or checks them.
 */
package eu.ixmero.kompass.model;

import java.util.List;

/**
 * The device's offline map regions sorted by state, with the models they were downloaded for.
 */
public class OfflineMapsWrapper {
    /**
     * These are raw lists with no element type. Each stays null until its setter runs, and the
     * setters keep the passed reference, so later changes to the caller's list show here.
     */
    private List downloadedMaps;
    private List mapsInProgress;
    private List mapsNotInitialized;
    private List offlineModels;
    private List offlineModelsInProgress;

    public List getDownloadedMaps() {
        return downloadedMaps;
    }

    public void setDownloadedMaps(List downloadedMaps) {
        this.downloadedMaps = downloadedMaps;
    }

    public List getMapsInProgress() {
        return mapsInProgress;
    }

    public void setMapsInProgress(List mapsInProgress) {
        this.mapsInProgress = mapsInProgress;
    }

    public List getMapsNotInitialized() {
        return mapsNotInitialized;
    }

    public void setMapsNotInitialized(List mapsNotInitialized) {
        this.mapsNotInitialized = mapsNotInitialized;
    }

    public List getOfflineModels() {
        return offlineModels;
    }

    public void setOfflineModels(List offlineModels) {
        this.offlineModels = offlineModels;
    }

    /**
     * The list is returned as stored, so a caller's edits change the wrapper's list too.
     */
    public List getOfflineModelsInProgress() {
        return offlineModelsInProgress;
    }

    public void setOfflineModelsInProgress(List offlineModelsInProgress) {
        this.offlineModelsInProgress = offlineModelsInProgress;
    }
}
