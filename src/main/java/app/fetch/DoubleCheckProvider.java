package app.fetch;

/**
 * get takes no lock, so two threads arriving together may both call the provider, and the later
 * write wins.
 */
public final class DoubleCheckProvider<T> implements Provider3<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider3<T> factory;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheckProvider(Provider3<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {

    Object result = instance;

    if (result == UNINITIALIZED) {
      // factory is cleared only after instance is written, so a null factory means instance is
      // already visible.
      Provider3<T> provider = factory;
      if (provider == null) {
        // Another thread has already stored the instance.
        return (T) instance;
      }
      // A null result is stored as well and returned from then on.
      result = provider.get();
      instance = result;

      factory = null;
    }
    return (T) result;
  }

  public static <T> Provider3<T> wrap(Provider3<T> provider) {
    return new DoubleCheckProvider<T>(provider);
  }
}
