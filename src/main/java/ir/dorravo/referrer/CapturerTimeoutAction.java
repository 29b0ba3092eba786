package ir.dorravo.referrer;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwy;

/**
 * Scheduled five seconds after the get broadcast. If a reply arrived first, it has already fired
 * onConnected, so this does nothing.
 */
public final class CapturerTimeoutAction extends uwy implements uvi {
    public final BazaarBroadcastClient client;

    public CapturerTimeoutAction(BazaarBroadcastClient $client) {
        super(0);
        client = $client;
    }

    @Override
    public final Object invoke() {
        // With no reply, onConnected still fires, and the caller proceeds with a null response
        // bundle.
        if (client.responseBundle == null) {
            client.onConnected.invoke();
        }
        return uql.INSTANCE;
    }
}
