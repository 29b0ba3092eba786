/*
 * Keeps two key-indexed maps, one of listeners and one of results, next to a RemoteDelegate that
 * must not be null.
 */
package app.fetch;

import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry3 {
  private final Map listenersByKey = new HashMap<>();
  private final Map resultsByKey = new HashMap<>();

  private final RemoteDelegate delegate;

  public ListenerRegistry3(RemoteDelegate delegate) {
    if (delegate == null) {
      throw new NullPointerException("null reference");
    }
    this.delegate = delegate;
  }
}
