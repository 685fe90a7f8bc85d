package app.usecase;

import H5.a_2;
import ui.list.DisposableObserverBase;

/**
 * Keeps the latest observer so a running request can be disposed or tested.
 */
public abstract class BaseObservablePresenter {
    protected DisposableObserverBase callback;

    protected abstract E5.n_2 createObservable(Object obj);

    public void dispose() {
        DisposableObserverBase disposableObserverBase = this.callback;
        if (disposableObserverBase != null) {
            disposableObserverBase.dispose();
        }
    }

    public boolean isDisposed() {
        DisposableObserverBase disposableObserverBase = this.callback;
        // This is also true before any execute, so a presenter that never ran counts as disposed.
        if (disposableObserverBase == null || disposableObserverBase.isDisposed()) {
            return true;
        }
        return false;
    }

    public void executeAsync(DisposableObserverBase disposableObserverBase, Object obj) {
        // Each execute variant replaces callback, so dispose() reaches only the latest observer.
        this.callback = disposableObserverBase;
        createObservable(obj).subscribeOn(c6.a_2.a()).observeOn(a_2.c()).subscribe(disposableObserverBase);
    }

    public void execute(DisposableObserverBase disposableObserverBase, Object obj) {
        this.callback = disposableObserverBase;
        createObservable(obj).subscribeOn(c6.a_2.b()).observeOn(a_2.c()).subscribe(disposableObserverBase);
    }

    public void executeDirect(DisposableObserverBase disposableObserverBase, Object obj) {
        this.callback = disposableObserverBase;
        // Unlike the other two variants, no subscribeOn or observeOn is applied here.
        createObservable(obj).subscribe(disposableObserverBase);
    }
}
