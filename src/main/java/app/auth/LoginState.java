package app.auth;

/**
 * Whether somebody is signed in, and with premium.
 */
public enum LoginState {
    NOT_LOGGED_IN,
    LOGGED_IN,
    PREMIUM
}
