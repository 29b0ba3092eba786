package ir.dorravo.referrer;

import app.fetch.uql;
import app.fetch.uvi;
import app.fetch.uwy;

public final class RetryAction extends uwy implements uvi {
    public final GooglePlayReferrerCapturer capturer;

    @Override
    public final Object invoke() {
        GooglePlayReferrerCapturer googlePlayReferrerCapturer = this.capturer;
        // Incremented before the request, so a failure inside it sees the new count when deciding
        // on another retry.
        googlePlayReferrerCapturer.retryCount++;
        googlePlayReferrerCapturer.requestReferrerData();
        return uql.INSTANCE;
    }

    public RetryAction(GooglePlayReferrerCapturer $capturer) {
        super(0);
        capturer = $capturer;
    }
}
