/*
 * Wraps a FlagStore and forwards to it: isReady reports clearStaleSnapshot's result, dispatch
 * calls refresh, and openDelegate returns the same store after BoundsMessages.require(true),
 * ignoring its arguments.
 */
package app.fetch;

final class ResultHolder {
    private final FlagStore delegate;

    public final boolean isReady() {
        return this.delegate.clearStaleSnapshot();
    }

    public final FlagStore openDelegate(Environment environment, String subject) {
        BoundsMessages.require(true);
        return this.delegate;
    }

    public final void dispatch(NoOpCallback noOpCallback) {
        this.delegate.refresh();
    }

    ResultHolder(FlagStore prodInitializedFlagsStoreDelegate, byte[] bArr) {
        this.delegate = prodInitializedFlagsStoreDelegate;
    }
}
