/*
 * Holds a one-way flag, false until markChanged is first called; FlagStoreRegistry reads it to
 * learn whether computeIfAbsent created a store.
 */
package app.fetch;

final class ChangeTracker {
    private boolean changed;

    private ChangeTracker() {
        this.changed = false;
    }

    ChangeTracker(byte[] bArr) {
        this();
    }

    final boolean hasChanged() {
        return this.changed;
    }

    final void markChanged(boolean z) {
        this.changed = true;
    }
}
