/*
 * Callback contract for text messages, state changes, disconnects, errors, reconnect timeouts and
 * failures raised while handling a callback.
 */
package ir.evridor.async;

import java.io.IOException;

public interface AsyncListener {

    void onTextMessage(String text) throws IOException;

    void onStateChanged(String info) throws IOException;

    void onDisconnected(String cause) throws IOException;

    void onError(String error) throws IOException;

    void onReconnectTimeout(Long reason, Long will_started);

    void handleCallbackError(Throwable cause) throws Exception;

}
