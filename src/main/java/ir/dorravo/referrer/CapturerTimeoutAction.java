/*
 * Timeout for BazaarBroadcastClient. If no reply has set responseBundle, it fires onConnected
 * anyway so the waiting side learns the request ended; getResponseBundle then returns null.
 */
package ir.dorravo.referrer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapturerTimeoutAction extends Lambda implements Function0 {
    public final BazaarBroadcastClient client;

    public CapturerTimeoutAction(BazaarBroadcastClient $client) {
        super(0);
        client = $client;
    }

    @Override
    public final Object invoke() {
        if (client.responseBundle == null) {
            client.onConnected.invoke();
        }
        return Unit.INSTANCE;
    }
}
