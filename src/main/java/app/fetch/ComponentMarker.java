package app.fetch;

/**
 * Declares no members of its own. It only extends ComponentBuilder under this type.
 */
interface ComponentMarker extends ComponentBuilder {
}
