/*
 * Computes a string from a Context on first request through the factory Transformer and caches it
 * in a volatile field; it also holds an enabled flag and a SessionListeners provider.
 */
package app.fetch;

import android.content.Context;

final class LazyContextValue {
    private volatile String cachedName = null;
    private final Transformer factory;
    private final SessionListeners provider;
    private final boolean enabled;

    /**
     * The field is read once into a local so the null test and the return see the same value;
     * racing first calls may each run the factory, and the later write is kept.
     */
    final String resolveName(Context context) {
        String str = this.cachedName;
        if (str == null) {
            return this.cachedName = (String) this.factory.apply(context);
        }
        return str;
    }

    /**
     * Only transformer, z3 and the provider are stored; z, z2 and z4 are ignored.
     */
    LazyContextValue(Transformer transformer, boolean z, boolean z2, boolean z3, boolean z4, SessionListeners sessionListeners) {
        this.factory = transformer;
        this.enabled = z3;
        this.provider = sessionListeners;
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final SessionListeners getProvider() {
        return this.provider;
    }

}
