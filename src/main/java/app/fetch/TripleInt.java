package app.fetch;

/**
 * Mutable box for three ints, all zero until assigned.
 */
public final class TripleInt {
    public int first;
    public int second;
    public int third;
    /** The three slots under the names the route classes' decoders give them (CustomerDepositDetail ...). */
    public int index;
    public int value;
    public int shift;
    public int offset;
    /** The character slot under the name the story editor screen's decoder gives it. */
    public char current;
}
