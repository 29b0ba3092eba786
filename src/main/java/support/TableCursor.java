package support;

/**
 * The length and read position that the obfuscator's table decoder of
 * ChangeNumberPaymentSourceDeposits keeps; plain fields, nothing more.
 */
public final class TableCursor {
    public int length;
    public int position;
}
