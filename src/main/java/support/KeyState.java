package support;

/**
 * Loop state of the obfuscator's key decoder in core's TimeUtilKt (in no file): the cursor and the carried key
 * character, zero initially. Written with the members the built caller reads; nothing is decoded here.
 */
public final class KeyState {
    public int position;
    public char carry;
}
