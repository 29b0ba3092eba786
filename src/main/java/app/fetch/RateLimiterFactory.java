package app.fetch;

final class RateLimiterFactory extends ContextualFactory {
  /**
   * Each call builds a new rate limiter.
   */
  @Override protected final Object create() { return new RateLimiter(); }
}
