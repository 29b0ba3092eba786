/*
 * Supplies the main-thread CoroutineDispatcher from CoroutineModule.createMainContext, with a null
 * guard in both the instance get() and the static provider.
 */
package app.fetch;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineContextFactory implements Factory<CoroutineDispatcher> {

    @Override
    public final CoroutineDispatcher get() {
        // get() needs no injected inputs, so unlike most factories here it builds its value
        // directly through the static method.
        CoroutineDispatcher provideCoroutineContext = provideCoroutineContext();
        if (provideCoroutineContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideCoroutineContext;
    }

    public static CoroutineDispatcher provideCoroutineContext() {
        // The result is Dispatchers.Main, so work dispatched on it runs on the main thread.
        CoroutineDispatcher createMainContext = CoroutineModule.INSTANCE.createMainContext();
        if (createMainContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createMainContext;
    }
}
