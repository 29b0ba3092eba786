package ir.dorravo.referrer;

import ir.dorravo.utils.common.Time;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwy;

/**
 * A dropped connection counts as a failure. It goes through handleFailure's retry limit and does
 * nothing once GOOGLE_PLAY is captured.
 */
public final class ServiceDisconnectAction extends uwy implements uvi {
    public final GooglePlayReferrerCapturer capturer;

    @Override
    public final Object invoke() {
        GooglePlayReferrerCapturer googlePlayReferrerCapturer = this.capturer;
        Time retryDelay = GooglePlayReferrerCapturer.retryDelay;
        googlePlayReferrerCapturer.handleFailure();
        return uql.INSTANCE;
    }

    public ServiceDisconnectAction(GooglePlayReferrerCapturer $capturer) {
        super(0);
        capturer = $capturer;
    }
}
