package ir.dorravo.analytics;

/**
 * Hears the number of the analytics session.
 */
public interface SessionNumberListener {
    void onReceive(int sessionNumber);
}
