package app.fetch;

/**
 * The obfuscator's decode state under the name its callers use: the read position and the offset
 * (or counter, length, seed) of the char loop, and the first step, the char permutation, which is
 * CharPermuter's. Nothing is decoded here.
 */
public final class DecodeCursor {
    public int index;
    public int position;
    public int offset;
    public int length;
    public int counter;
    public int seed;

    public static char[] prepare(long bits, char[] data, int select) {
        return CharPermuter.permute(bits, data, select);
    }
}
