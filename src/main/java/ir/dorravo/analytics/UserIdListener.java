package ir.dorravo.analytics;

/**
 * Hears the user id the analytics server gives this install.
 */
public interface UserIdListener {
    void onUserIdReceived(String userId);
}
