package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * get throws IllegalStateException until setDelegate has run. After that it forwards every call to
 * the delegate.
 */
public final class DelegateFactory<T> implements Factory<T> {
  private Provider<T> delegate;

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
  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
    DelegateFactory it = (DelegateFactory) delegateFactory;
    if (it.delegate != null) {
      throw new IllegalStateException();
    }
    it.delegate = delegate;
  }
}
