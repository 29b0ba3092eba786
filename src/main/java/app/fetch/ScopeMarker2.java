package app.fetch;

/**
 * Marker with no members; ScopeContract extends it.
 */
public interface ScopeMarker2 {
}
