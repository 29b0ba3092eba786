package app.fetch;

/**
 * Declares no members of its own. It only extends ViewModelComponentBuilder under this type.
 */
interface LifecycleMarker extends ViewModelComponentBuilder {
}
