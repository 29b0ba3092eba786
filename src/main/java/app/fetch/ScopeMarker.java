package app.fetch;

/**
 * Declares no members of its own. It only extends ActivityComponentBuilder under this type.
 */
interface ScopeMarker extends ActivityComponentBuilder {
}
