package app.fetch;

import java.util.HashSet;
import java.util.Set;

/**
 * The listener set starts empty, and this class never adds to it.
 */
public final class ActivityLifecycleHolder implements ComponentMarker2, ViewModelMarker {
    private final Set<ComponentBase2.Listener> listeners = new HashSet<>();
    private boolean destroyed = false;

    /**
     * Throws IllegalStateException off the main thread, before destroyed is set.
     */
    public void onDestroy() {
        MainThreadChecker.ensureMainThread();
        destroyed = true;
        for (ComponentBase2.Listener listener : listeners) {
        }
    }
}
