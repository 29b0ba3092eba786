package app.fetch;

/**
 * GeneratedComponentHolder calls this until it gets a non-null result.
 */
public interface ComponentFactory3 {
    Object create();
}
