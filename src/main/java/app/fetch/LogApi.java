/*
 * Binds Flogger's self-typed LoggingApi to LogApi itself, so fluent calls keep returning LogApi.
 */
package app.fetch;
import com.google.common.flogger.LoggingApi;

public interface LogApi extends LoggingApi<LogApi> {
}
