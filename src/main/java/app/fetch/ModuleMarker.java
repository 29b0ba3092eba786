package app.fetch;

/**
 * Has no members; ViewModelComponentBuilder.build returns it, so callers get nothing to call.
 */
public interface ModuleMarker {
}
