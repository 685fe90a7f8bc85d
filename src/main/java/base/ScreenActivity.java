package base;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.BasePresenter;
import app.styles.NetworkUtils;

/**
 * Base of the screens that build their own binding and name their presenter (the tour weather
 * screen): it injects the screen, shows its content view, attaches the screen to its presenter,
 * sets the views up, and tells the screen when the connection comes back or goes.
 */
public abstract class ScreenActivity extends AppCompatActivity {
    private boolean connected;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connectionChanged(true);
        }

        @Override
        public void onLost(Network network) {
            connectionChanged(false);
        }
    };

    public abstract void injectDependencies();

    public abstract Object getPresenter();

    /** The name the screen is reported under. */
    public abstract String getAnalyticsScreenName();

    public abstract void initBinding();

    public abstract View getContentView();

    public abstract void setupViews(Bundle savedInstanceState);

    /** The connection came back (true) or went (false). */
    public abstract void onDataLoadStateChanged(boolean connected);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        initBinding();
        setContentView(getContentView());
        if (getPresenter() instanceof BasePresenter) {
            ((BasePresenter<Object>) getPresenter()).attachView(this);
        }
        setupViews(savedInstanceState);
        connected = NetworkUtils.isConnected();
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
    }

    private void connectionChanged(boolean now) {
        runOnUiThread(() -> {
            if (now != connected && !isFinishing()) {
                connected = now;
                onDataLoadStateChanged(now);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", getAnalyticsScreenName());
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle);
    }

    @Override
    protected void onDestroy() {
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        if (getPresenter() instanceof BasePresenter) {
            ((BasePresenter<?>) getPresenter()).destroy();
        }
        super.onDestroy();
    }
}
