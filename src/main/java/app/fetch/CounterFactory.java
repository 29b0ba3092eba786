package app.fetch;

final class CounterFactory extends ContextualFactory {
  /**
   * Each call builds a new counter.
   */
  @Override protected final Object create() { return new SamplingCounter(); }
}
