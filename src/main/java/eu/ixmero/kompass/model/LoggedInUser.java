package eu.ixmero.kompass.model;

import android.content.Context;
import android.text.TextUtils;

import app.data.RepositoryApi;
import eu.ixmero.kompass.model.db_models.UserDb;
import storage.AnalyticsTracker;

/**
 * The session: which user is signed in, held in memory and mirrored by the stored user row. The id
 * of the signed-in user is kept in the settings, so the session survives a restart.
 */
public class LoggedInUser {
    private final RepositoryApi repositoryApi;
    private final AnalyticsTracker settings;
    private final Context context;
    private UserDb user;

    public LoggedInUser(RepositoryApi repositoryApi, AnalyticsTracker settings, Context context) {
        this.repositoryApi = repositoryApi;
        this.settings = settings;
        this.context = context;
    }

    /**
     * Reloads the signed-in user from the database; without a stored id nobody is signed in.
     */
    public synchronized void refreshUserDb() {
        String userId = settings.getUserId();
        user = TextUtils.isEmpty(userId) ? null : repositoryApi.getUserById(userId);
    }

    /**
     * Makes the given user the signed-in one. The row itself is written by the caller.
     */
    public synchronized void logInUserSync(UserDb userDb) {
        user = userDb;
        settings.setUserId(userDb.getId());
    }

    public synchronized void logoutUser() {
        user = null;
        settings.setUserId("");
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
