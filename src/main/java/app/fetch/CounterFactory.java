/*
 * Supplies a new SamplingCounter the first time each log site is seen.
 */
package app.fetch;
import com.google.common.flogger.LogSiteMap;

final class CounterFactory extends LogSiteMap {
  @Override protected final Object initialValue() { return new SamplingCounter(); }
}
