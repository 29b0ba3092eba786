package app.fetch;

/**
 * Mutable pair of a char and an int, zero by default.
 */
public final class CharLengthPair {
    public char symbol;
    public int length;

    /** The index and value under the names the route classes' decoders give them. */
    public int index;
    public char value;
    /** The key character under the name the assistant graph's deep-link decoder gives it. */
    public char character;
    /** The current character under the name the credit card calculator route's decoder gives it. */
    public char current;
}
