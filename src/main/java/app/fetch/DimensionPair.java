package app.fetch;

/**
 * Mutable width and height, both zero until assigned.
 */
public final class DimensionPair {
    public int width;
    public int height;
}
