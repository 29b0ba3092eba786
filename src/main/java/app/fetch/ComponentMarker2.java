package app.fetch;

/**
 * Declares no members of its own and only extends ComponentBase2; ActivityLifecycleHolder
 * implements it.
 */
public interface ComponentMarker2 extends ComponentBase2 {
}
