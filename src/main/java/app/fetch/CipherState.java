package app.fetch;

/**
 * Loop state of the obfuscator's character decoders (ChatSessionImpl's decrypt; in no file): the cursor and the last
 * key character, zero initially. Written with the members the built caller reads; nothing is decoded here.
 */
public final class CipherState {
    public int position;
    public char output;
}
