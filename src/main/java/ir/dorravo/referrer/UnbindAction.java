package ir.dorravo.referrer;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwy;

public final class UnbindAction extends uwy implements uvi {
    public final BazaarServiceConnection client;

    public UnbindAction(BazaarServiceConnection $client) {
        super(0);
        client = $client;
    }

    @Override
    public final Object invoke() {
        // After a disconnect, getResponseBundle returns null and consumeReferrer does nothing
        // until a new connection is made.
        client.referrerService = null;
        return uql.INSTANCE;
    }
}
