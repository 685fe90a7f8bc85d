package app.poi;

/**
 * Returns handleBackPress's result as Object; callers must cast it.
 */
public final class InfoProviderSupplier implements q6.a_2 {
    public final TourPlanningFragment infoScreen;

    public InfoProviderSupplier(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final Object invoke() {
        return TourPlanningFragment.handleBackPress(this.infoScreen);
    }
}
