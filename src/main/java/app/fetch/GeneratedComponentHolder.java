package app.fetch;

/**
 * Creates the component lazily, and at most once across threads.
 */
public final class GeneratedComponentHolder implements GeneratedComponentSource<Object> {
    private final Object lock = new Object();
    private final ComponentFactory3 factory;
    private volatile Object component;

    public GeneratedComponentHolder(ComponentFactory3 factory) {
        this.factory = factory;
    }

    @Override
    public Object generatedComponent() {
        // The volatile read skips the lock once the component is set. The second check under the
        // lock stops two threads from both calling create. If create returns null, the next call
        // tries again.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = factory.create();
                }
            }
        }
        return component;
    }
}
