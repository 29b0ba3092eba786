package app.fetch;

import dagger.internal.Factory;

public final class CoroutineContextFactory implements Factory<Dispatcher> {

    /**
     * Has no inputs, so get() builds the value directly instead of reading a provider field.
     */
    @Override
    public final Dispatcher get() {
        Dispatcher provideCoroutineContext = provideCoroutineContext();
        if (provideCoroutineContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideCoroutineContext;
    }

    /**
     * Always the main dispatcher from CoroutineModule; never null.
     */
    public static Dispatcher provideCoroutineContext() {
        Dispatcher createMainContext = CoroutineModule.INSTANCE.createMainContext();
        if (createMainContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createMainContext;
    }
}
