package base;

import android.os.Bundle;
import android.widget.Toast;

import app.logging.Logger;

/**
 * Base of the screens that inflate their binding, create their presenter and set their views up
 * in steps of those names (the tour filter screen), on top of ScreenActivity's injection, presenter
 * and connection handling.
 */
public abstract class PresenterScreenActivity<P> extends ScreenActivity {
    private P presenter;

    public abstract P createPresenter();

    public abstract void inflateBinding();

    public abstract void initViews(Bundle savedInstanceState);

    /** Shows whether the device is connected. */
    public abstract void showInternetConnectionState(boolean isConnectedToInternet);

    @Override
    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    @Override
    public void initBinding() {
        inflateBinding();
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    @Override
    public void onDataLoadStateChanged(boolean connected) {
        showInternetConnectionState(connected);
    }

    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showError(Throwable error) {
        Logger.error(error);
    }
}
