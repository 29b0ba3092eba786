package app.fetch;

/**
 * Root of the marker types. Listener is the empty type that ActivityLifecycleHolder keeps in a
 * set.
 */
public interface ComponentBase2 {
    interface Listener {
    }
}
