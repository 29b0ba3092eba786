package app.fetch;

/**
 * Listener kept by {@link ListenerRegistry2}.
 */
public interface Listener {
}
