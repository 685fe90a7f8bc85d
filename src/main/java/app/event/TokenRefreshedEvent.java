package app.event;

/**
 * Posted once a refreshed session token is stored.
 */
public class TokenRefreshedEvent {
}
