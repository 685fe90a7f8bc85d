/*
 * RxJava Function that TileBitmapTask.downloadBitmap passes to flatMap. Its apply casts each
 * emitted item to ResponseBody and hands it, together with the held task and request, to
 * TileBitmapTask.storeBitmap.
 */
package app.usecase;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class BitmapCallback implements Function {

    public final TileBitmapTask task;
    public final TileBitmapTask.BitmapRequest request;

    public BitmapCallback(TileBitmapTask tileBitmapTask, TileBitmapTask.BitmapRequest bitmapRequest) {
        this.task = tileBitmapTask;
        this.request = bitmapRequest;
    }

    @Override
    public final Object apply(Object obj) {
        return TileBitmapTask.storeBitmap(this.task, this.request, (ResponseBody) obj);
    }
}
