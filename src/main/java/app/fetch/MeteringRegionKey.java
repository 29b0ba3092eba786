/*
 * Declares a final class whose only members override equals and hashCode.
 */
package app.fetch;

public final class MeteringRegionKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
