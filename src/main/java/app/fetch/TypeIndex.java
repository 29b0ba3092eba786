/*
 * Indexes a set of Entry records into a private map from each Entry's type to a model. Priorities
 * are tracked in a temporary map used only during construction.
 */
package app.fetch;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TypeIndex {
    private final Map entries = new HashMap<>();

    // Keeps, for each type, the model of the entry with the highest priority.
    TypeIndex(Set set) {
        Map priorities = new HashMap<>();
        for (Entry entry : (Set<Entry>) set) {
            Class type = entry.type;
            // A lower priority is skipped and an equal one replaces the stored model, so ties
            // follow the set's iteration order; priorities 1, 3 and 2 for one type keep the model
            // with 3.
            if (entries.containsKey(type)) {
                // Both maps are written together below, so every type already in entries has a
                // priority here.
                Integer priority = (Integer) priorities.get(type);
                if (priority == null) {
                    throw new NullPointerException("null reference");
                }
                if (entry.priority < priority.intValue()) {
                    continue;
                }
            }
            entries.put(type, entry.model);
            priorities.put(type, entry.priority);
        }
    }

    public static class Entry {
        ValueHolder2 model;
        Class type;
        int priority;
    }
}
