/*
 * Single-valued counterpart of BaseObservablePresenter. A subclass builds a Single from a
 * parameter of type P. execute subscribes the given DisposableSingleObserver on the io scheduler
 * and delivers the result on the Android main thread. The observer is kept in callback, so dispose
 * and isDisposed refer to the most recent one.
 */
package app.usecase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ui.list.DisposableSingleObserver;

public abstract class BaseSingleObservablePresenter<T, P> {
    protected DisposableSingleObserver callback;

    protected abstract Single<? extends T> createObservable(P obj);

    public void dispose() {
        DisposableSingleObserver disposableSingleObserver = this.callback;
        if (disposableSingleObserver != null) {
            disposableSingleObserver.dispose();
        }
    }

    public boolean isDisposed() {
        DisposableSingleObserver disposableSingleObserver = this.callback;
        // True when no observer has been set yet, as well as after disposal.
        if (disposableSingleObserver == null || disposableSingleObserver.isDisposed()) {
            return true;
        }
        return false;
    }

    public void execute(DisposableSingleObserver disposableSingleObserver, P obj) {
        this.callback = disposableSingleObserver;
        createObservable(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableSingleObserver);
    }
}
