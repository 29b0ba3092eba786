/*
 * Creation function that FlagStoreRegistry passes to computeIfAbsent: it builds a new FlagStore
 * for its context and value, wraps it in a ResultHolder, and marks the ChangeTracker so the
 * registry knows a new store was made.
 */
package app.fetch;

import java.util.function.Function;

final class FlagStoreFactory implements Function {

    private final PhenotypeContext environment;
    private final LazyContextValue value;
    private final ChangeTracker tracker;

    @Override
    public Object apply(Object obj) {
        ResultHolder resultHolder = new ResultHolder(new FlagStore(this.environment, this.value, "", null), null);
        this.tracker.markChanged(true);
        return resultHolder;
    }

    FlagStoreFactory(PhenotypeContext phenotypeContext, LazyContextValue lazyContextValue, String str, ChangeTracker changeTracker) {
        this.environment = phenotypeContext;
        this.value = lazyContextValue;
        this.tracker = changeTracker;
    }
}
