/*
 * Wraps a TourPlanningFragment as a Kotlin Function0 whose invoke calls handleBackPress on it and
 * returns whatever that call returns.
 */
package app.poi;

public final class InfoProviderSupplier implements kotlin.jvm.functions.Function0 {
    public final TourPlanningFragment infoScreen;

    public InfoProviderSupplier(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final Object invoke() {
        return this.infoScreen.handleBackPress();
    }
}
