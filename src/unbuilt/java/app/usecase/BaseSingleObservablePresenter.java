package app.usecase;

import E5.Single;
import H5.a_2;
import ui.list.DisposableSingleObserver;

/**
 * Single-based counterpart of BaseObservablePresenter, offering only execute.
 */
public abstract class BaseSingleObservablePresenter {
    protected DisposableSingleObserver callback;

    protected abstract Single createObservable(Object obj);

    public void dispose() {
        DisposableSingleObserver disposableSingleObserver = this.callback;
        if (disposableSingleObserver != null) {
            disposableSingleObserver.dispose();
        }
    }

    public boolean isDisposed() {
        DisposableSingleObserver disposableSingleObserver = this.callback;
        // Having no observer yet also counts as disposed, so a presenter that never ran reads as
        // idle.
        if (disposableSingleObserver == null || disposableSingleObserver.isDisposed()) {
            return true;
        }
        return false;
    }

    public void execute(DisposableSingleObserver disposableSingleObserver, Object obj) {
        // Replaces callback, so a later dispose() reaches only this observer.
        this.callback = disposableSingleObserver;
        createObservable(obj).u(c6.a_2.b()).q(a_2.c()).b(disposableSingleObserver);
    }
}
