package app.fetch;

/**
 * The block state of the obfuscator's string cipher (names-table section D: its runtime is not in
 * the tree). Holds what the decoders themselves put in; mix is the cipher's round function, which
 * nothing here has, so it fails the way a missing reflective lookup does.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;
    /** The same three slots under the names PathUtil's decoder gives them. */
    public int first;
    public int second;
    public int third;
    /** The index under the name the route classes' decoders give it. */
    public int position;
    /** The index under the name ShaparakPublicKeyHandler's decoder gives it. */
    public int offset;

    public static int mix(int value) {
        throw new IllegalStateException("BlockState.mix: the obfuscator's cipher is not in the tree");
    }

    /** The same round function under the name PathUtil's decoder gives it. */
    public static int scramble(int value) {
        throw new IllegalStateException("BlockState.scramble: the obfuscator's cipher is not in the tree");
    }
}
