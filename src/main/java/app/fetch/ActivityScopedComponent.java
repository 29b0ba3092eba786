package app.fetch;

/**
 * Declares no members beyond the component builder entry point.
 */
public interface ActivityScopedComponent extends RetainedComponentManager.ComponentBuilderEntryPoint {
}
