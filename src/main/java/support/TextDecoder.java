package support;

/**
 * The obfuscator's string decoder, which is not in the tree. It decodes nothing: every call
 * throws, and BaseActivity.prepare, its only caller, catches that and invokes nothing.
 */
public final class TextDecoder {
    private final int mode;

    public TextDecoder(int mode) {
        this.mode = mode;
    }

    public String decode(String encoded) {
        throw new IllegalStateException("hidden string (decoder " + mode + ") is not in the tree");
    }
}
