package app.fetch;

/**
 * Mutable width and height, both zero until assigned.
 */
public final class DimensionPair {
    public int width;
    public int height;

    /** The key and index under the names the determined amount route's decoder gives them. */
    public int key;
    public int index;
}
