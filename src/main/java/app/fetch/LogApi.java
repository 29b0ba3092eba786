package app.fetch;

/**
 * Self-typed, so fluent calls keep returning LogApi.
 */
public interface LogApi extends Api<LogApi> {
}
