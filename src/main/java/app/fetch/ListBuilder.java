package app.fetch;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers add to the public items list directly.
 */
public final class ListBuilder<T> {
  public final List<T> items = new ArrayList<>(9);

  // The argument is ignored; the list always starts with room for nine items.
  public ListBuilder(int capacity) {}
}
