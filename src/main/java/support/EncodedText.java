package support;

/**
 * The obfuscator's encoded text that BaseActivity.prepare decodes. Its string table is empty in
 * this tree, so the text is empty.
 */
public final class EncodedText {
    private EncodedText() {
    }

    public static String value() {
        return "";
    }
}
