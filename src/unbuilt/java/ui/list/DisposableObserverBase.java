package ui.list;

import E5.u_2;
import I5.b_2;

/**
 * Disposes its subscription on the first value, error or completion.
 */
public abstract class DisposableObserverBase implements u_2 {

    private b_2 disposable;

    @Override
    public void onSubscribe(b_2 d) {
        disposable = d;
    }

    @Override
    public void onNext(Object value) {
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        U6.a_2.c(e);
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    /**
     * Does nothing before onSubscribe or once disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Counts as disposed until a subscription is stored.
     */
    public boolean isDisposed() {
        return disposable == null || disposable.isDisposed();
    }

}
