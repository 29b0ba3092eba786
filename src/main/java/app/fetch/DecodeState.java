package app.fetch;

/**
 * Mutable loop cursor of the obfuscator's string decoders; zero initially.
 */
public final class DecodeState {
    public int index;
}
