package app.base;

import java.util.ArrayList;
import java.util.List;

import app.repository.UserRepository;
import app.styles.NetworkUtils;

/**
 * Base of the app's presenters. A presenter drives one view at a time through ViewActions: an
 * action posted while no view is attached waits and runs when the next view attaches, so results
 * that arrive during a configuration change are not lost.
 */
public abstract class BasePresenter<V> {

    /**
     * One change to apply to the view.
     */
    public interface ViewAction<V> {
        void apply(V view);
    }

    /**
     * Set by BasePresenterInjector when the presenter is created.
     */
    protected UserRepository userRepository;

    private V view;
    private final List<ViewAction<V>> pendingActions = new ArrayList<>();

    public void attachView(V view) {
        this.view = view;
        List<ViewAction<V>> pending = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (ViewAction<V> action : pending) {
            action.apply(view);
        }
    }

    public void detachView() {
        onDetachView();
        view = null;
    }

    /**
     * Called when the view goes away for good: disposes the presenter's work.
     */
    public void destroy() {
        detachView();
        pendingActions.clear();
        disposeInteractors();
        clearInteractors();
        dispose();
        onDestroy();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    public boolean isOnline() {
        return NetworkUtils.isConnected();
    }

    public void postToView(ViewAction<V> action) {
        if (view != null) {
            action.apply(view);
        } else {
            pendingActions.add(action);
        }
    }

    public void runOnView(ViewAction<V> action) {
        postToView(action);
    }

    public void sendAction(ViewAction<V> action) {
        postToView(action);
    }

    public void postViewAction(ViewAction<V> action) {
        postToView(action);
    }

    public void reportViewState(ViewAction<V> action) {
        postToView(action);
    }

    public void dispatch(ViewAction<V> action) {
        postToView(action);
    }

    public void postAction(ViewAction<V> action) {
        postToView(action);
    }

    public void performAction(ViewAction<V> action) {
        postToView(action);
    }

    public void sendToView(ViewAction<V> action) {
        postToView(action);
    }

    public void notifyView(ViewAction<V> action) {
        postToView(action);
    }

    public boolean isConnected() {
        return isNetworkAvailable();
    }

    public void onDetachView() {
    }

    public void disposeInteractors() {
    }

    public void clearInteractors() {
    }

    public void dispose() {
    }

    public void onDestroy() {
    }
}
