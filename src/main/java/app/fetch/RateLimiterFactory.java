package app.fetch;
import com.google.common.flogger.LogSiteMap;

/**
 * Supplies a new RateLimiter the first time each log site is seen.
 */
final class RateLimiterFactory extends LogSiteMap {
  @Override protected final Object initialValue() { return new RateLimiter(); }
}
