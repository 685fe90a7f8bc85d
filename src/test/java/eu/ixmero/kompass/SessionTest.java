package eu.ixmero.kompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.profile.ProfileFragment;
import app.util.JwtUtils;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.view.activity.StartScreenActivity;
import io.realm.Realm;
import standin.server.Grants;
import standin.server.Tokens;

/**
 * A stored session whose access token has run out.
 */
public class SessionTest extends AppTestCase {

    /** Stores the session as an earlier run of the app left it. */
    static void storeSession(String token, String refreshToken) {
        UserDb user = UserDb.fromJSON(token, refreshToken, JwtUtils.getJwtPayload(token));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(user));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .edit().putString("user_id", user.getId()).commit();
    }

    static String storedToken() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(UserDb.class).findFirst().getToken();
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestGoesOnWithTheNewOne() {
        storeSession(Tokens.expired(backend, "anna@example.org"), Tokens.refresh(backend, "anna@example.org"));
        Grants.pro(backend, "anna@example.org", Duration.ofDays(30));
        int refreshes = backend.requestCount("/v2/account/auth/refresh");

        // The profile tab asks for the user's details with the stored token; the Pro the server
        // holds shows only if that request went through after the refresh.
        ProfileFragment profile = profileTab(launch(StartScreenActivity.class, new Intent()));
        waitUntil(() -> profile.binding.becomeProLayout.getVisibility() == View.GONE);
        assertEquals(refreshes + 1, backend.requestCount("/v2/account/auth/refresh"));
        assertTrue(Tokens.valid(backend, storedToken()));
    }
}
