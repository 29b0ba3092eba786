/*
 * Lazily supplies one shared AppComponent. getInstance reads the volatile field without locking
 * and calls createInstance only when it is null; createInstance takes the class lock, rechecks,
 * and takes the component from the application context if that context implements
 * ComponentProvider, else builds a new one. setInstance swaps the component under the same lock.
 */
package app.fetch;

import android.content.Context;

public final class ComponentHolder {
    private static volatile AppComponent component;
    private static ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {
    }

    public static final AppComponent getInstance(Context context) {
        AppComponent current = component;
        if (current == null) {
            return INSTANCE.createInstance(context);
        }
        return current;
    }

    public static final void setInstance(AppComponent appComponent) {
        synchronized (ComponentHolder.class) {
            component = appComponent;
        }
    }

    private final AppComponent createInstance(Context context) {
        synchronized (ComponentHolder.class) {
            // Recheck under the lock so that callers racing past the unlocked null check create
            // only one component.
            if (component == null) {
                Context applicationContext = context.getApplicationContext();
                ComponentProvider componentProvider = applicationContext instanceof ComponentProvider ? (ComponentProvider) applicationContext : null;
                component = componentProvider != null ? componentProvider.getComponent() : new AppComponent.Builder(context).build();
                return component;
            }
            return component;
        }
    }
}
