package support;

/**
 * The seed and read position that the obfuscator's stream decoder of a route's serializer keeps;
 * plain fields, nothing more.
 */
public final class StreamCursor {
    public int seed;
    public int position;
}
