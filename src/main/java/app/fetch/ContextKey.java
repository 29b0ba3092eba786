/*
 * Opaque identity key; forClass returns a new, distinct instance on each call.
 */
package app.fetch;

public final class ContextKey {
    private ContextKey() {
    }

    public static ContextKey forClass(Class type) {
        return new ContextKey();
    }
}
