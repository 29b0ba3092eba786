package ir.dorravo.referrer;

import android.content.Intent;

import ir.dorravo.referrer.cafebazaar.communicators.broadcast.ClientReceiver;

import java.util.ArrayList;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwy;

/**
 * Hands one received broadcast to every listener in ClientReceiver.listeners; each listener
 * filters by action itself.
 */
public final class BroadcastDispatchAction extends uwy implements uvi {
    public final Intent intent;

    @Override
    public final Object invoke() {
        // Each listener is cast to BazaarBroadcastClient, so any other BroadcastListener
        // implementation throws ClassCastException here.
        for (BroadcastListener listener : (ArrayList<BroadcastListener>) ClientReceiver.listeners) {
            ((BazaarBroadcastClient) listener).handleReferrerResponse(intent);
        }
        return uql.INSTANCE;
    }

    public BroadcastDispatchAction(Intent $intent) {
        super(0);
        intent = $intent;
    }
}
