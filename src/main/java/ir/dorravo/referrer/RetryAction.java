/*
 * Scheduled by handleFailure after retryDelay: it raises retryCount and then calls
 * requestReferrerData again.
 */
package ir.dorravo.referrer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final GooglePlayReferrerCapturer capturer;

    @Override
    public final Object invoke() {
        GooglePlayReferrerCapturer googlePlayReferrerCapturer = this.capturer;
        // Incremented before the new request, so a failure in that request is judged against the
        // updated count.
        googlePlayReferrerCapturer.retryCount++;
        googlePlayReferrerCapturer.requestReferrerData();
        return Unit.INSTANCE;
    }

    public RetryAction(GooglePlayReferrerCapturer $capturer) {
        super(0);
        capturer = $capturer;
    }
}
