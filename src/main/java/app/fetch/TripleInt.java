package app.fetch;

/**
 * Mutable box for three ints, all zero until assigned.
 */
public final class TripleInt {
    public int first;
    public int second;
    public int third;
}
