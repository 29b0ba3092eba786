package fetch;

/**
 * The read position and key that the obfuscator's string decoder of the ProfileWizard route steps
 * through; plain fields, nothing more.
 */
public final class IntContainer {
    public int value;
    public char nextKey;
}
