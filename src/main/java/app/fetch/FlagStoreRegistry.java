/*
 * Keeps one ResultHolder per resolved name in a concurrent map shared by the whole process.
 * getFlagStore creates the holder through computeIfAbsent. Only when that call built a new entry
 * does it register a broadcast listener that forwards updates for a package name to that name's
 * holder. anyChanged asks the holders named in a collection whether they are ready.
 */
package app.fetch;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class FlagStoreRegistry {

    private final ConcurrentMap stores;

    private FlagStoreRegistry() {
        this.stores = new ConcurrentHashMap();
    }

    private final void refreshAll(PhenotypeContext phenotypeContext, LazyContextValue lazyContextValue) {
        FlagUpdateBroadcasts.register(phenotypeContext.getContext(), packageName -> {
            ResultHolder resultHolder = (ResultHolder) this.stores.get(packageName);
            if (resultHolder != null) {
                resultHolder.onFlagsUpdated(NoOpCallback.INSTANCE);
            }
        }, new ListenerAdapter(this));
    }

    public final ResultHolder getFlagStore(PhenotypeContext phenotypeContext, LazyContextValue lazyContextValue, String str) {
        ChangeTracker changeTracker = new ChangeTracker(null);
        ResultHolder resultHolder = (ResultHolder) this.stores.computeIfAbsent(lazyContextValue.resolveName(phenotypeContext.getContext()), new FlagStoreFactory(phenotypeContext, lazyContextValue, "", changeTracker));
        // The tracker flips only inside FlagStoreFactory.apply, which computeIfAbsent runs only
        // for an absent key, so a listener is registered once per newly created name and not on
        // every call.
        if (changeTracker.hasChanged()) {
            refreshAll(phenotypeContext, lazyContextValue);
        }
        return resultHolder;
    }

    final boolean anyChanged(Collection collection) {
        boolean z = false;
        if (!(collection == null || collection.isEmpty())) {
            for (String str : (Collection<String>) collection) {
                ResultHolder resultHolder = (ResultHolder) this.stores.get(str);
                if (resultHolder != null) {
                    // The non-short-circuit |= calls isReady on every known holder; names without
                    // a holder are skipped, and a null or empty collection yields false.
                    z |= resultHolder.isReady();
                }
            }
        }
        return z;
    }

    FlagStoreRegistry(byte[] bArr) {
        this();
    }
}
