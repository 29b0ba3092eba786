/*
 * Holds one DelegateBinder; construction fails with a NullPointerException when given null.
 */
package app.fetch;

/** Wraps a delegate binder. */
public final class DelegateWrapper {
  private final DelegateBinder delegate;

  public DelegateWrapper(DelegateBinder delegate) {
    if (delegate == null) {
      throw new NullPointerException("delegate");
    }
    this.delegate = delegate;
  }
}
