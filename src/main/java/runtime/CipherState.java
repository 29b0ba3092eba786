package runtime;

/**
 * The positions, pair and key that the obfuscator's string decoders step through (the change-mobile
 * routes ChangeMobileNumberDuplicatedInvoiceConfirm and ...VideoRecorder, the share helper, the
 * credit-with-sign handler), under the names each gives them; plain fields, nothing more.
 */
public final class CipherState {
    public int index;
    public int position;
    public int key;
    public char first;
    public char second;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int left;
    public int right;
}
