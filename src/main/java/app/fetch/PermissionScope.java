package app.fetch;

/**
 * Enum with one constant, used as an explicit opt-in marker.
 */
public enum PermissionScope {
    I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
