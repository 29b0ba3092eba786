/*
 * Adapts the SDK's LoggerContract to the async library's AsyncLoggerContract. Each of the four log
 * levels is forwarded to the wrapped logger at the same level, with the same tag, message and
 * body.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.platform.logger;

import ir.evridor.async.log.AsyncLoggerContract;
import ir.fennolin.sdk_notif.api.contracts.LoggerContract;

public final class AsyncLoggerAdapter implements AsyncLoggerContract {

    /**
     * Receives every call; the adapter adds no filtering or formatting of its own.
     */
    private final LoggerContract logger;

    public AsyncLoggerAdapter(LoggerContract logger) {
        this.logger = logger;
    }

    @Override
    public final void logD(String tag, String message, String body) {
        this.logger.logD(tag, message, body);
    }

    @Override
    public final void logE(String tag, String message, String body) {
        this.logger.logE(tag, message, body);
    }

    @Override
    public final void logI(String tag, String message, String body) {
        this.logger.logI(tag, message, body);
    }

    @Override
    public final void logW(String tag, String message, String body) {
        this.logger.logW(tag, message, body);
    }
}
