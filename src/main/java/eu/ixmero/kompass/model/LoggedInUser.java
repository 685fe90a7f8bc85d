package eu.ixmero.kompass.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.data.RepositoryApi;
import eu.ixmero.kompass.model.db_models.UserDb;
import storage.AnalyticsTracker;

/**
 * The session: which user is signed in, held in memory and mirrored by the stored user row. The id
 * of the signed-in user is kept in the app's preferences, so the session survives a restart.
 */
public class LoggedInUser {
    private final RepositoryApi repositoryApi;
    private final SharedPreferences session;
    private UserDb user;

    public LoggedInUser(RepositoryApi repositoryApi, AnalyticsTracker settings, Context context) {
        this.repositoryApi = repositoryApi;
        this.session = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * Reloads the signed-in user from the database; without a stored id nobody is signed in.
     */
    public synchronized void refreshUserDb() {
        String userId = session.getString("user_id", "");
        user = TextUtils.isEmpty(userId) ? null : repositoryApi.getUserById(userId);
    }

    /**
     * Makes the given user the signed-in one. The row itself is written by the caller.
     */
    public synchronized void logInUserSync(UserDb userDb) {
        user = userDb;
        session.edit().putString("user_id", userDb.getId()).apply();
    }

    public synchronized void logoutUser() {
        user = null;
        session.edit().remove("user_id").apply();
    }

    public synchronized UserDb getLoggedInUser() {
        return user;
    }

    public synchronized boolean isUserLoggedIn() {
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public synchronized boolean isUserPremium() {
        return user != null && user.isUserPro();
    }

    public synchronized String getToken() {
        return user == null ? null : user.getToken();
    }
}
