package app.usecase;

public final class ListFlatMapper implements K5.n_2 {
    /**
     * Casts the value to E5.n_2 and hands it to applyObserveOn.
     */
    @Override
    public final Object apply(Object obj) {
        return LiveTrackingImageLoader.applyObserveOn((E5.n_2) obj);
    }
}
