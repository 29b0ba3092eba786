package app.fetch;

/**
 * Adds nothing to BaseProvider; the providers in this package implement it.
 */
public interface Provider3<T> extends BaseProvider<T> {
}
