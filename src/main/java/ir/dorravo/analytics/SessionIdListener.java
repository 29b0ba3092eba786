package ir.dorravo.analytics;

/**
 * Hears the id of the analytics session.
 */
public interface SessionIdListener {
    void onReceive(String sessionId);
}
