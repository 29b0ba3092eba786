package app.fetch;

/**
 * GeneratedComponentHolder supplies the component lazily through this method.
 */
public interface GeneratedComponentSource<T> {
    T generatedComponent();
}
