/*
 * Runs on the CPU executor when the install referrer service disconnects and treats the disconnect
 * as a failure, so handleFailure may schedule a retry or report the referrer unavailable.
 */
package ir.dorravo.referrer;

import ir.dorravo.utils.common.Time;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceDisconnectAction extends Lambda implements Function0 {
    public final GooglePlayReferrerCapturer capturer;

    @Override
    public final Object invoke() {
        GooglePlayReferrerCapturer googlePlayReferrerCapturer = this.capturer;
        Time retryDelay = GooglePlayReferrerCapturer.retryDelay;
        googlePlayReferrerCapturer.handleFailure();
        return Unit.INSTANCE;
    }

    public ServiceDisconnectAction(GooglePlayReferrerCapturer $capturer) {
        super(0);
        capturer = $capturer;
    }
}
