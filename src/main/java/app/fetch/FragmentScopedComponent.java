package app.fetch;

/**
 * Declares no members beyond the lifecycle entry point.
 */
public interface FragmentScopedComponent extends RetainedComponentManager.LifecycleEntryPoint {
}
