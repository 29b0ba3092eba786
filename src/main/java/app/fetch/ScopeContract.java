package app.fetch;

/**
 * Declares no members beyond ScopeMarker2.
 */
public interface ScopeContract extends ScopeMarker2 {
}
