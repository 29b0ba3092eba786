/*
 * Builds a CoroutineScope for a given dispatcher through CoroutineModule.createCoroutineScope, and
 * throws rather than return null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {

    private Provider<CoroutineDispatcher> coroutineContextProvider;

    /**
     * Each call creates a new scope with its own job, so the scopes from two calls never share
     * cancellation.
     */
    public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
        CoroutineScope createCoroutineScope = CoroutineModule.INSTANCE.createCoroutineScope(dispatcher);
        if (createCoroutineScope == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createCoroutineScope;
    }

    @Override
    public final CoroutineScope get() {
        throw null;
    }
}
