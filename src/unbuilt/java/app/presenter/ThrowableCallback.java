/*
 * View action that casts its argument to MapView and passes it, with the stored throwable, to
 * UserMapsObserver.deliverUserMapsError.
 */
package app.presenter;

import app.ui.MapView;
import app.base.BasePresenter;

public final class ThrowableCallback implements BasePresenter.ViewAction {
    
    public ThrowableCallback(final Throwable error){
        this.error = error;
    }
    
    @Override
    public final void accept(Object o) {
        UserMapsObserver.deliverUserMapsError(this.error, (MapView)o);
    }
    
    private final Throwable error;
}
