/*
 * Exposes one fixed string constant, assigned once in a static initializer.
 */
package app.fetch;

public final class CoroutineMarkers {
    public static final String COROUTINE_MARKER;

    static {
        COROUTINE_MARKER = "_COROUTINE";
    }
}
