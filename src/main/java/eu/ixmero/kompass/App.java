package eu.ixmero.kompass;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.styles.NetworkUtils;
import di.AppComponent;
import eu.ixmero.kompass.view.activity.UpgradeAppActivity;
import event.UpgradeCheckEvent;
import io.realm.Realm;
import offline.OfflineDownloadManager;
import timber.log.Timber;

/**
 * The app's process: sets up logging, the database, the device checks and the object graph.
 */
public class App extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        Realm.init(this);
        NetworkUtils.init(this);
        OfflineDownloadManager.init(this);
        component = new AppComponent(this);
        EventBus.getDefault().register(this);
        syncToursWhenOnline();
    }

    /**
     * Saved tours that could not be uploaded wait in the store; they are sent when the device is
     * connected again.
     */
    private void syncToursWhenOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    component.tourSync().syncTours();
                }
            });
        }
    }

    /**
     * The backend asks for a newer version of the app: the upgrade screen opens over whatever shows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpgradeCheckEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        startActivity(UpgradeAppActivity.createIntent(this));
    }

    public AppComponent getComponent() {
        return component;
    }
}
