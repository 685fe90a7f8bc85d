/*
 * RxJava Function that casts each item to a List and returns LiveTrackingImageLoader.toIterable of
 * it.
 */
package app.usecase;

import java.util.List;

public final class UnlockedProductsListMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) {
        return LiveTrackingImageLoader.toIterable((List) obj);
    }
}
