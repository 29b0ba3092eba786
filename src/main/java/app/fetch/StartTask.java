package app.fetch;

/**
 * Listener whose constructor accepts a FlagChangeListener and a byte array but stores neither.
 */
final class StartTask implements Listener {
    StartTask(FlagChangeListener flagChangeListener, byte[] bArr) {
    }
}
