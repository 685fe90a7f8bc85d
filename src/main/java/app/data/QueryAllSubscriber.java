/*
 * Backs the Single built by PhotoPresenter.observeAll: each subscription calls queryAllAsync for
 * the fixed presenter and Realm class, so every subscriber gets its own query and emitter.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class QueryAllSubscriber implements SingleOnSubscribe {
    public final PhotoPresenter presenter;

    public final Class type;

    public QueryAllSubscriber(PhotoPresenter presenter, Class type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PhotoPresenter.queryAllAsyncStatic(presenter, type, emitter);
    }
}
