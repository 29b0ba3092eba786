package app.fetch;

import java.util.List;

/**
 * Predicate that decides whether a given list matches.
 */
public interface FlagNameFilter {
    boolean matches(List list);
}
