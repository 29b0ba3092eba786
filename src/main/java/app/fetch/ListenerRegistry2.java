package app.fetch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Provides a central registry of {@link Listener}s.
 */
public final class ListenerRegistry2 {


    /**
     * volatile keeps the double-checked lock sound, so no thread sees a partly built instance.
     */
    private volatile static ListenerRegistry2 sInstance;

    /**
     * Returns the singleton instance.
     */
    public static ListenerRegistry2 getInstance() {
        if (sInstance == null) {
            synchronized (ListenerRegistry2.class) {
                if (sInstance == null) {
                    sInstance = new ListenerRegistry2();
                }
            }
        }
        return sInstance;
    }

    
    private final List listeners;


    private ListenerRegistry2() {
        // Copy-on-write lets listeners be read while others are added, at the cost of copying the
        // array on each add.
        listeners = new CopyOnWriteArrayList();
    }

    /**
     * Adds a listener at the front of the registry.
     */
    public final void addListener(Listener listener) {
        // The newest listener goes first, and duplicates are kept.
        listeners.add(0, listener);
    }

}
