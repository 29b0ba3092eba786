/*
 * Overrides equals and hashCode so that every call throws NullPointerException.
 */
package app.fetch;

public final class StateKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
