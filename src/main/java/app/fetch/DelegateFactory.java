package app.fetch;

/**
 * get throws IllegalStateException until setDelegate has run. After that it forwards every call to
 * the delegate.
 */
public final class DelegateFactory<T> implements ProviderContract<T> {
  private Provider3<T> delegate;

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  /**
   * The first argument must be a DelegateFactory, or the cast throws. Setting a delegate twice
   * throws IllegalStateException.
   */
  public static <T> void setDelegate(Provider3<T> delegateFactory, Provider3<T> delegate) {
    DelegateFactory it = (DelegateFactory) delegateFactory;
    if (it.delegate != null) {
      throw new IllegalStateException();
    }
    it.delegate = delegate;
  }
}
