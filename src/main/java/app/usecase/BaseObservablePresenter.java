/*
 * Base for presenters that turn a parameter of type P into an RxJava Observable and push it to one
 * DisposableObserverBase at a time. A subclass supplies createObservable. The three execute
 * methods differ in threading and in whether an earlier observer is disposed first. Each stores
 * the observer in callback, so dispose and isDisposed act on the latest one.
 */
package app.usecase;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ui.list.DisposableObserverBase;

public abstract class BaseObservablePresenter<T, P> {
    /**
     * Latest observer handed to an execute method; null until the first call.
     */
    protected DisposableObserverBase callback;

    protected abstract Observable<? extends T> createObservable(P obj);

    public void dispose() {
        DisposableObserverBase disposableObserverBase = this.callback;
        if (disposableObserverBase != null) {
            disposableObserverBase.dispose();
        }
    }

    public boolean isDisposed() {
        DisposableObserverBase disposableObserverBase = this.callback;
        // No observer yet counts as disposed, so true also means nothing has been started.
        if (disposableObserverBase == null || disposableObserverBase.isDisposed()) {
            return true;
        }
        return false;
    }

    public void executeAsync(DisposableObserverBase disposableObserverBase, P obj) {
        // Reference comparison: passing the same observer again skips dispose, so it is not
        // cancelled just before being resubscribed.
        if (this.callback != disposableObserverBase) {
            dispose();
        }
        this.callback = disposableObserverBase;
        createObservable(obj).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserverBase);
    }

    public void execute(DisposableObserverBase disposableObserverBase, P obj) {
        // Unlike executeAsync, the previous observer is not disposed here; it keeps its stream,
        // but dispose() no longer reaches it.
        this.callback = disposableObserverBase;
        createObservable(obj).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserverBase);
    }

    public void executeDirect(DisposableObserverBase disposableObserverBase, P obj) {
        this.callback = disposableObserverBase;
        // No subscribeOn or observeOn, so subscription happens on the calling thread.
        createObservable(obj).subscribe(disposableObserverBase);
    }
}
