/*
 * Forwards one received broadcast intent to every listener registered in ClientReceiver.listeners.
 * Each listener checks the intent action to decide whether to react.
 */
package ir.dorravo.referrer;

import android.content.Intent;

import ir.dorravo.referrer.cafebazaar.communicators.broadcast.ClientReceiver;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BroadcastDispatchAction extends Lambda implements Function0 {
    public final Intent intent;

    @Override
    public final Object invoke() {
        // Each listener is cast to BazaarBroadcastClient to reach handleReferrerResponse.
        for (BroadcastListener listener : (ArrayList<BroadcastListener>) ClientReceiver.listeners) {
            ((BazaarBroadcastClient) listener).handleReferrerResponse(intent);
        }
        return Unit.INSTANCE;
    }

    public BroadcastDispatchAction(Intent $intent) {
        super(0);
        intent = $intent;
    }
}
