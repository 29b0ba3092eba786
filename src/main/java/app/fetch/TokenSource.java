package app.fetch;

/** The Token Source */
public interface TokenSource {
    /**
     * The token arrives asynchronously; callers must wait on the returned task.
     */
    Task<String> getTokenTask();
}
