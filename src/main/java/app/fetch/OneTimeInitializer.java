/*
 * Component that can be initialized once. Construction calls core.prepare, and a successful
 * initialization calls core.commit and sets the flag. initializeIfNeeded lets the subclass defer,
 * while initialize always runs onInitialize first.
 */
package app.fetch;

abstract class OneTimeInitializer extends ComponentBase {
    private boolean initialized;

    OneTimeInitializer(MeasurementContext core) {
        super(core);
        core.prepare();
    }

    protected abstract boolean isInitializationDeferred();

    final boolean isInitialized() {
        return initialized;
    }

    /**
     * A call after a successful initialization throws. If the subclass defers, nothing happens and
     * the method can be called again later.
     */
    public final void initializeIfNeeded() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isInitializationDeferred()) {
            core.commit();
            initialized = true;
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        core.commit();
        initialized = true;
    }

    protected void onInitialize() {
    }

    /**
     * Guard for subclass methods that need initialize or initializeIfNeeded to have completed.
     */
    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
