package ir.dorravo.referrer;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwy;

/**
 * Passed as BazaarServiceConnection's onConnected; once the binding is set up, it finishes the
 * capturer's connection.
 */
public final class ReferrerRequestAction extends uwy implements uvi {
    public final CafebazaarReferrerClient capturer;

    public ReferrerRequestAction(CafebazaarReferrerClient $capturer) {
        super(0);
        capturer = $capturer;
    }

    @Override
    public final Object invoke() {
        capturer.finishConnection();
        return uql.INSTANCE;
    }
}
