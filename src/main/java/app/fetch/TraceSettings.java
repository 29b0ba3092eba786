/*
 * Mutable per-thread trace state: the current span and a finished flag.
 */
package app.fetch;

public final class TraceSettings {
  TraceSpan currentSpan = null;
  boolean finished = false;
  public final ContextHolder2 sink = null;

  TraceSettings(final boolean enabled) {
  }
}
