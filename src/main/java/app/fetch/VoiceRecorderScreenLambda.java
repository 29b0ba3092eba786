package app.fetch;

import app.fetch.eck;
import app.fetch.uwb;

/**
 * Forwards to ScreenContent; a null changed throws NullPointerException on unboxing.
 */
public final class VoiceRecorderScreenLambda implements uwb {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return VoiceRecorderPreviews.ScreenContent((eck) composer, ((Integer) changed).intValue());
    }
}
