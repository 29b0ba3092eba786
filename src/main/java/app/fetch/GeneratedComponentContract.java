package app.fetch;

/**
 * Fixes the component type to Object and adds nothing else.
 */
public interface GeneratedComponentContract extends GeneratedComponentSource<Object> {
}
