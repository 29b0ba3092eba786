/*
 * Holds a volatile Encoder that starts as a NoOpEncoder and is returned by getInstance.
 */
package app.fetch;

public final class EncoderHolder {
    private static final Encoder DEFAULT_ENCODER = new NoOpEncoder(null);
    private static volatile Encoder instance = EncoderHolder.DEFAULT_ENCODER;

    public static Encoder getInstance() {
        return instance;
    }
}
