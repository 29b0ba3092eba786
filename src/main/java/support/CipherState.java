package support;

/**
 * The position and current key that the obfuscator's string decoder of
 * ChangeNumberPaymentSourceDeposits steps through; plain fields, nothing more.
 */
public final class CipherState {
    public int position;
    public char current;
}
