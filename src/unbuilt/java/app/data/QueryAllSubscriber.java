package app.data;

import E5.x_2;
import E5.z_2;

/**
 * Binds a presenter and a model class; the emitter goes to PhotoPresenter.queryAllAsync for that
 * class.
 */
public final class QueryAllSubscriber implements z_2 {
    public final PhotoPresenter presenter;

    public final Class type;

    public QueryAllSubscriber(PhotoPresenter presenter, Class type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void a(x_2 emitter) {
        PhotoPresenter.queryAllAsyncStatic(presenter, type, emitter);
    }
}
