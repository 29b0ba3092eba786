/*
 * Bridges ReferrerCallback to CafeBazaarReferrerCapturer. Received data goes to
 * reportReferrerData, and an error is reported as the referrer being unavailable.
 */
package ir.dorravo.referrer;

import kotlin.jvm.internal.Intrinsics;

public final class ReferrerCallbackAdapter implements ReferrerCallback {
    public final CafeBazaarReferrerCapturer capturer;

    public ReferrerCallbackAdapter(CafeBazaarReferrerCapturer $capturer) {
        capturer = $capturer;
    }

    @Override
    public final void onReferrerReceived(ReferrerData referrerData) {
        Intrinsics.checkNotNullParameter(referrerData, "referrerData");
        capturer.reportReferrerData(referrerData);
    }

    @Override
    public final void onError() {
        this.capturer.reportReferrerUnavailable();
    }
}
