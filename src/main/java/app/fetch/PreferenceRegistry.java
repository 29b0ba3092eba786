/*
 * Process-wide registry pairing SharedPreferences with change listeners, kept in a static map and
 * guarded by the class lock. FlagsInitializer calls clearRegistry when it replaces an existing
 * backend, and clearRegistry ends by emptying that map.
 */
package app.fetch;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public final class PreferenceRegistry
{
    private static final Map LISTENERS;
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    static {
        LISTENERS = new CallbackMap<>();
    }

    /**
     * Holds the class lock for the whole check and clear; when the map is empty, the method goes
     * straight to map.clear().
     */
    static void clearRegistry() {
        synchronized (PreferenceRegistry.class) {
            Map map = LISTENERS;
            Iterator iterator = map.values().iterator();
            if (iterator.hasNext()) {
                PreferenceRegistry registry = (PreferenceRegistry)iterator.next();
                SharedPreferences prefs = registry.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener callback = registry.listener;
                // Fails with a NullPointerException whenever an entry is registered.
                SharedPreferences.OnSharedPreferenceChangeListener checked = BoundsMessages.checkNotNull(null);
                throw null;
            }
            map.clear();
        }
    }
}
