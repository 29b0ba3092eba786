package app.fetch;

/**
 * Block state of the obfuscator's string decoders (ChatThreadsViewModel's decodeString; in no file): the cursor and
 * the block's two halves, zero initially. Its round function belongs to the obfuscator's runtime, which is missing:
 * like ReflectionCache's lookups it finds nothing and throws.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static int mix(int value) {
        return (Integer) ReflectionCache.unresolved();
    }
}
