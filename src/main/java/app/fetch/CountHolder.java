package app.fetch;

/**
 * Mutable one-int box. Writes are seen by every holder of the reference.
 */
public final class CountHolder {
    public int count;

    /** The read index, position and value under the names the route classes' decoders give them. */
    public int index;
    public int position;
    public int value;
}
