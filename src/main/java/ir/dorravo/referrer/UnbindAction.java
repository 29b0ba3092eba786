/*
 * Clears the client's referrerService after the service disconnects, so later getResponseBundle
 * calls return null and consumeReferrer does nothing.
 */
package ir.dorravo.referrer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnbindAction extends Lambda implements Function0 {
    public final BazaarServiceConnection client;

    public UnbindAction(BazaarServiceConnection $client) {
        super(0);
        client = $client;
    }

    @Override
    public final Object invoke() {
        client.referrerService = null;
        return Unit.INSTANCE;
    }
}
