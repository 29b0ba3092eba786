package ir.dorravo.referrer;

import android.content.Context;

import app.fetch.uvi;
import app.fetch.uwy;

/**
 * Each invoke builds a new CafebazaarReferrerClient; the capturer keeps the result in clientLazy.
 */
public final class CafeBazaarClientFactory extends uwy implements uvi {
    public final Context context;

    @Override
    public final Object invoke() {
        return new CafebazaarReferrerClient(this.context);
    }

    public CafeBazaarClientFactory(Context context) {
        super(0);
        this.context = context;
    }
}
