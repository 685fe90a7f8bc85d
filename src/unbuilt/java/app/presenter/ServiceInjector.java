package app.presenter;

import app.usecase.LiveTracking;
import app.usecase.LiveTrackingImageLoader;

/**
 * Static setters that assign the two data sources on a ServiceController after construction.
 */
public abstract class ServiceInjector {

    public static void setUserField(ServiceController target, LiveTrackingImageLoader imageSource) {
        target.imageSource = imageSource;
    }

    public static void setTokenField(ServiceController target, LiveTracking positionsSource) {
        target.positionsSource = positionsSource;
    }
}
