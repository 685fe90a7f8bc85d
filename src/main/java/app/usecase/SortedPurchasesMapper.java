/*
 * RxJava Function that casts each emitted item to a List and passes it, together with the held
 * LiveTrackingImageLoader, to LiveTrackingImageLoader.createImageModels.
 */
package app.usecase;

import java.util.List;

public final class SortedPurchasesMapper implements io.reactivex.functions.Function {

    public final LiveTrackingImageLoader loader;

    public SortedPurchasesMapper(LiveTrackingImageLoader liveTrackingImageLoader) {
        this.loader = liveTrackingImageLoader;
    }

    @Override
    public final Object apply(Object obj) {
        return LiveTrackingImageLoader.createImageModels(this.loader, (List) obj);
    }
}
