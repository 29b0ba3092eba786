package app.fetch;

/**
 * Declares no members; ViewModelComponentBuilder.withMarker takes it, and ActivityLifecycleHolder
 * implements it.
 */
public interface ViewModelMarker extends ComponentBase2 {
}
