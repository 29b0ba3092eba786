package app.fetch;

/**
 * Loop state of the obfuscator's character decoders (ChatSessionImpl's decrypt, DeviceInfoViewModel's decode; in no
 * file): the cursors, the character pair and its grid cells, zero initially. Written with the members the built
 * callers read; nothing is decoded here.
 */
public final class CipherState {
    public int position;
    public char output;
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int seed;
}
