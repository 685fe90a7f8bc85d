package account.listeners

/**
 * What the edit-profile screen shows of the signed-in user, and how the user signs in ("password",
 * "google.com", "facebook.com").
 */
class UserProfile(val displayName: String?, val email: String?, val provider: String?)
