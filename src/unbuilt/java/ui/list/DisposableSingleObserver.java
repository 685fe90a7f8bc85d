package ui.list;

import E5.y_2;
import I5.b_2;

/**
 * Disposes its subscription after success or error.
 */
public class DisposableSingleObserver implements y_2 {

    private b_2 disposable;

    @Override
    public void onSubscribe(b_2 d) {
        disposable = d;
    }

    @Override
    public void onSuccess(Object value) {
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        U6.a_2.c(e);
        dispose();
    }

    /**
     * Repeated calls and calls before onSubscribe do nothing.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Reports disposed while no subscription is held.
     */
    public boolean isDisposed() {
        return disposable == null || disposable.isDisposed();
    }

}
