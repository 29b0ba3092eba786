package app.fetch;

/**
 * Mutable record of two chars and two ints, all zero by default.
 */
public final class CharIntRecord {
    public char key;
    public int count;
    public char tag;
    public int index;

    /** The two chars and the count under the names other decoders give them (SplashScreenComponent, the route classes). */
    public char current;
    public char previous;
    public int counter;

    /** The read position CacheTagParticipantVO's and ResultFile's decoders count down, under their names. */
    public int offset;
    public int position;
}
