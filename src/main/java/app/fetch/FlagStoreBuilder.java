/*
 * Collects settings for a flag source and builds a LazyFlagStore whose LazyContextValue carries
 * the given transformer, empty session listeners and the debug setting; the store itself is
 * resolved only on the source's first get.
 */
package app.fetch;

public final class FlagStoreBuilder {
    private final SessionListeners listeners;
    private boolean debugMode;
    private final Transformer transformer;

    public FlagStoreBuilder(Transformer transformer) {
        this.listeners = SessionListeners.empty();
        this.debugMode = false;
        this.transformer = transformer;
    }

    public final FlagSource build() {
        Transformer transformer = this.transformer;
        boolean z = this.debugMode;
        return new LazyFlagStore(new LazyContextValue(transformer, false, false, z, false, this.listeners), null);
    }

    public final FlagStoreBuilder enableDebugMode() {
        this.debugMode = true;
        return this;
    }
}
