package ir.dorravo.referrer;

import android.content.Context;

import app.fetch.iyw;
import app.fetch.uvi;
import app.fetch.uwy;

/**
 * Builds the client that GooglePlayReferrerCapturer keeps in clientLazy.
 */
public final class GooglePlayClientFactory extends uwy implements uvi {
    public final Context context;

    @Override
    public final Object invoke() {
        return iyw.O(this.context).o();
    }

    public GooglePlayClientFactory(Context context) {
        super(0);
        this.context = context;
    }
}
