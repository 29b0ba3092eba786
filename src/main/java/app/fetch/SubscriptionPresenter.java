/*
 * Connects an AsyncApplier view to a CallbackDispatcher for as long as a CaptureRequestBuilder is
 * attached. attach stores the builder and, when it is non-null, re-registers the view as a
 * lifecycle listener on the configured executor, then applies the builder. detach disposes the
 * view and unregisters it.
 */
package app.fetch;

public final class SubscriptionPresenter implements Attachable {
    public static final Defaults DEFAULTS = new Defaults((byte) 0);
    private final CameraSettings config;
    private final CallbackDispatcher router;
    public final AsyncApplier view;
    /**
     * Holds the last value passed to attach, including null. detach leaves it unchanged.
     */
    public CaptureRequestBuilder subscription = null;

    private SubscriptionPresenter(AsyncApplier view2, CameraSettings config2, CallbackDispatcher router2) {
        this.view = view2;
        this.config = config2;
        this.router = router2;
    }

    /**
     * The byte argument is ignored.
     */
    public SubscriptionPresenter(AsyncApplier view2, CameraSettings config2, CallbackDispatcher router2, byte b) {
        this(view2, config2, router2);
    }

    @Override
    public final void attach(CaptureRequestBuilder aspectRatioSupplier) {
        this.subscription = aspectRatioSupplier;
        if (aspectRatioSupplier != null) {
            // The view is removed before it is added, and it has to be a StateListeners.Lifecycle
            // or the casts fail.
            this.router.removeListener((StateListeners.Lifecycle) this.view);
            this.router.addListener((StateListeners.Lifecycle) this.view, this.config.executor);
            this.view.applyAsync(aspectRatioSupplier, false);
        }
    }

    @Override
    public final void detach() {
        // Runs even if attach was never called or was called with null.
        this.view.dispose();
        this.router.removeListener((StateListeners.Lifecycle) this.view);
    }

    /**
     * Carries no state. DEFAULTS is its shared instance.
     */
    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }
}
