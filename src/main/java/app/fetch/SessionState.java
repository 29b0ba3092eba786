/*
 * Keeps one start time, end time and label in static fields with plain getters and setters;
 * INSTANCE carries no state of its own.
 */
package app.fetch;

public final class SessionState {

    public static final SessionState INSTANCE = new SessionState();

    private static long startTime;

    private static long endTime;

    private SessionState() {
    }

    public static void setEndTime(long endTime) {
        SessionState.endTime = endTime;
    }

    public static long getEndTime() {
        return endTime;
    }

    public static void setStartTime(long startTime) {
        SessionState.startTime = startTime;
    }

    public static long getStartTime() {
        return startTime;
    }

    /**
     * Starts as an empty string rather than null, though setLabel accepts null.
     */
    private static String label = "";

    public static String getLabel() {
        return label;
    }

    public static void setLabel(String label) {
        SessionState.label = label;
    }
}
