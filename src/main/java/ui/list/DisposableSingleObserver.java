/*
 * SingleObserver counterpart of the list observer base: it stores the Disposable from onSubscribe
 * and disposes it once a result or an error arrives, logging errors through Timber.
 */
package ui.list;

import timber.log.Timber;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
public class DisposableSingleObserver<T> implements SingleObserver<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onSuccess(T value) {
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        Timber.i(e);
        dispose();
    }

    public void dispose() {
        // Guarded so that a second call, or a call before onSubscribe, does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public boolean isDisposed() {
        // True while no Disposable has been received, as well as after disposal.
        return disposable == null || disposable.isDisposed();
    }

}
