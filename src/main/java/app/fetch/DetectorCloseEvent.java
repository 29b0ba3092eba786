/*
 * Final class registered with SerializerRegistry; declares only equals and hashCode.
 */
package app.fetch;

public final class DetectorCloseEvent {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
