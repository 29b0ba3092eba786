package app.fetch;

/**
 * Mutable one-int box. Writes are seen by every holder of the reference.
 */
public final class CountHolder {
    public int count;
}
