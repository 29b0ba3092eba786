package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoroutineScopeFactory implements Factory<CoroutineScope2> {

    private Provider<Dispatcher> coroutineContextProvider;

    /**
     * Each call yields a new scope with its own job running on the given dispatcher; null is
     * rejected.
     */
    public static CoroutineScope2 provideCoroutineScope(Dispatcher dispatcher) {
        CoroutineScope2 createCoroutineScope = CoroutineModule.INSTANCE.createCoroutineScope(dispatcher);
        if (createCoroutineScope == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createCoroutineScope;
    }

    @Override
    public final CoroutineScope2 get() {
        throw null;
    }
}
