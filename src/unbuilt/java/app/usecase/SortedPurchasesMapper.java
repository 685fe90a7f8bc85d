package app.usecase;

import java.util.List;

public final class SortedPurchasesMapper implements K5.n_2 {

    public final LiveTrackingImageLoader loader;

    public SortedPurchasesMapper(LiveTrackingImageLoader liveTrackingImageLoader) {
        this.loader = liveTrackingImageLoader;
    }

    /**
     * Casts the argument to a raw List and maps it with the held loader through mapImageModels.
     */
    @Override
    public final Object apply(Object obj) {
        return LiveTrackingImageLoader.mapImageModels(this.loader, (List) obj);
    }
}
