package app.usecase;

public final class ListFlatMapper implements io.reactivex.functions.Function {
    /**
     * Casts the value to io.reactivex.Observable and hands it to applyObserveOn.
     */
    @Override
    public final Object apply(Object obj) {
        return LiveTrackingImageLoader.observeOnScheduler((io.reactivex.Observable) obj);
    }
}
