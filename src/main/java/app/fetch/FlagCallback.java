package app.fetch;

/**
 * Receives either a FlagSnapshot on success or the Throwable on failure.
 */
public interface FlagCallback {
    void onFailure(Throwable th);

    void onSuccess(FlagSnapshot flagSnapshot);
}
