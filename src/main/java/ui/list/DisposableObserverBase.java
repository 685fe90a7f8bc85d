/*
 * Base Observer that keeps the Disposable handed to onSubscribe and gives it up on the first
 * value, on completion or on error, logging errors through Timber at info level.
 */
package ui.list;

import timber.log.Timber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
public abstract class DisposableObserverBase<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T value) {
        // Disposing here cuts the subscription after the first item, so a subclass that wants more
        // items must override onNext without calling super.
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        Timber.i(e);
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public void dispose() {
        // The guard makes repeated calls, and calls before onSubscribe, do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public boolean isDisposed() {
        // Reports true before onSubscribe has run, because no Disposable is held yet.
        return disposable == null || disposable.isDisposed();
    }

}
