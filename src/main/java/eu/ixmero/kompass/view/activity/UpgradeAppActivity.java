package eu.ixmero.kompass.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.UpgradeAppClickListener;
import eu.ixmero.kompass.R;

/**
 * Shown when the backend no longer supports this version of the app: its button opens the app's
 * page in the store.
 */
public class UpgradeAppActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UpgradeAppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_app);
        findViewById(R.id.upgrade_button).setOnClickListener(new UpgradeAppClickListener(this));
    }

    /**
     * The update button: the store's page of this app.
     */
    public static void handleUpgradeClick(UpgradeAppActivity activity, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device can open the store page.
        }
    }
}
