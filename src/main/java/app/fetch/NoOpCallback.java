/*
 * Shared marker object passed to ResultHolder.onFlagsUpdated when flag updates are broadcast.
 */
package app.fetch;

final class NoOpCallback {

    static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }
}
