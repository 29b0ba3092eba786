/*
 * Implements every AsyncListener callback as an empty method, so a subclass overrides only the
 * events it needs while the rest do nothing and throw nothing.
 */
package ir.evridor.async;

import java.io.IOException;

public class AsyncAdapter implements AsyncListener {
    @Override
    public void onTextMessage(String text) throws IOException {

    }

    @Override
    public void onStateChanged(String info) throws IOException {

    }

    @Override
    public void handleCallbackError(Throwable cause) {

    }

    @Override
    public void onDisconnected(String reason) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onReconnectTimeout(Long reason, Long will_started) {

    }
}
