package app.fetch;

import dagger.internal.Provider;

/**
 * Calls the wrapped provider once, caches its result, and then drops the provider.
 */
public final class SingleCheckProvider<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> factory;
  private volatile Object instance = UNINITIALIZED;

  private SingleCheckProvider(Provider<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {

    // The volatile read lets callers skip the lock once the instance is cached.
    Object result = instance;

    // A null result is cached too, because only the sentinel means uninitialized.
    if (result == UNINITIALIZED) {
      result = resolve();
    }
    return (T) result;
  }

  private Object resolve() {
    Object result;
    synchronized (this) {
      result = instance;
      if (result == UNINITIALIZED) {
        // The monitor is reentrant, so factory.get() may call back into this provider on the same
        // thread. instance is read again afterwards.
        result = factory.get();

        Object currentInstance = instance;

        // A recursive call that cached the same object is accepted; a different object throws.
        if (currentInstance != UNINITIALIZED && currentInstance != result) {
          throw new IllegalStateException(
                  "Scoped provider was invoked recursively returning "
                          + "different results: "
                          + currentInstance
                          + " & "
                          + result
                          + ". This is likely due to a circular dependency.");
        }

        instance = result;

        /* The provider is no longer needed once the instance is cached. */
        factory = null;
      }
    }
    return result;
  }

  /**
   * Wraps the given provider unless it already is a {@code SingleCheckProvider}.
   */
  public static <T> Provider<T> wrap(Provider<T> provider) {
    // Wrapping twice would add a second lock and cache around the same instance.
    if (provider instanceof SingleCheckProvider) {
      return provider;
    }
    return new SingleCheckProvider<>(provider);
  }
}
