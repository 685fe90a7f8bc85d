package app.presenter;

import app.usecase.ProductsTask;
import app.usecase.LiveTrackingImageLoader;

/**
 * Static setters that assign the two data sources on a LiveServicePresenter after construction.
 */
public abstract class ServiceInjector {

    public static void setUserField(LiveServicePresenter target, LiveTrackingImageLoader imageSource) {
        target.imageSource = imageSource;
    }

    public static void setTokenField(LiveServicePresenter target, ProductsTask positionsSource) {
        target.positionsSource = positionsSource;
    }
}
