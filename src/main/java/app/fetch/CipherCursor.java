package app.fetch;

/**
 * Loop cursor of the obfuscator's string decoders (ThreadsScreen's decryptString; in no file): position and length,
 * zero initially. Nothing is decoded here.
 */
public final class CipherCursor {
    public int index;
    public int length;
}
