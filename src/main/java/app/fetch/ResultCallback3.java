package app.fetch;

/** Handles a result from an operation. */
public interface ResultCallback3 {

  /**
   * Called with the wrapped delegate.
   */
  void onResult(DelegateWrapper result);
}
