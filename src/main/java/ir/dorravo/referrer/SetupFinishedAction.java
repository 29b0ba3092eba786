/*
 * Runs on the CPU executor after the install referrer connection setup finishes and acts on the
 * response code. Code 0 reads the referrer details and reports them as available data. Code 1 goes
 * to handleFailure for a possible retry. Any other code reports the referrer unavailable. The
 * connection is ended afterwards in every case.
 */
package ir.dorravo.referrer;

import android.os.RemoteException;

import ir.dorravo.utils.common.Time;

import java.util.concurrent.TimeUnit;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetupFinishedAction extends Lambda implements Function0 {
    public final int responseCode;
    public final GooglePlayReferrerCapturer capturer;

    @Override
    public final Object invoke() {
        switch (responseCode) {
            case 0:
                ReferrerDetails response;
                try {
                    GooglePlayReferrerCapturer googlePlayReferrerCapturer = capturer;
                    Time retryDelay = GooglePlayReferrerCapturer.retryDelay;
                    Object value = googlePlayReferrerCapturer.clientLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    // A RemoteException here leads to handleFailure, and nothing is reported for
                    // this attempt.
                    response = ((InstallReferrerClient) value).getInstallReferrer();
                } catch (RemoteException e) {
                    GooglePlayReferrerCapturer googlePlayReferrerCapturer2 = capturer;
                    Time retryDelay2 = GooglePlayReferrerCapturer.retryDelay;
                    googlePlayReferrerCapturer2.handleFailure();
                    response = null;
                }
                // response is null only after the RemoteException path.
                if (response != null) {
                    BaseReferrerProvider baseReferrerProvider = capturer;
                    // Both timestamps arrive in seconds and are wrapped with their unit; for
                    // example, 1700 becomes Time(1700, SECONDS), which later converts to 1700000
                    // milliseconds.
                    Time time = new Time(response.getInstallBeginTimestampSeconds(), TimeUnit.SECONDS);
                    Time time2 = new Time(response.getReferrerClickTimestampSeconds(), TimeUnit.SECONDS);
                    // Availability is true and the store name is the fixed string GOOGLE_PLAY,
                    // matching the source type.
                    baseReferrerProvider.reportReferrerData(new ReferrerData(true, "GOOGLE_PLAY", time, time2, response.getInstallReferrer()));
                }
                break;
            case 1:
                GooglePlayReferrerCapturer googlePlayReferrerCapturer3 = capturer;
                Time retryDelay3 = GooglePlayReferrerCapturer.retryDelay;
                // Retryable outcome: handleFailure schedules a retry while retryCount is below 2
                // and the store is not yet captured.
                googlePlayReferrerCapturer3.handleFailure();
                break;
            case 2:
                // Code 2, like every value not handled above, reports the referrer unavailable
                // with no retry.
                capturer.reportReferrerUnavailable();
                break;
            default:
                capturer.reportReferrerUnavailable();
                break;
        }
        GooglePlayReferrerCapturer googlePlayReferrerCapturer4 = capturer;
        Time retryDelay4 = GooglePlayReferrerCapturer.retryDelay;
        // endConnection runs after every branch, including those that scheduled a retry;
        // RetryAction later starts a fresh connection on the same lazily created client.
        Object value2 = googlePlayReferrerCapturer4.clientLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((InstallReferrerClient) value2).endConnection();
        return Unit.INSTANCE;
    }

    public SetupFinishedAction(int $responseCode, GooglePlayReferrerCapturer $capturer) {
        super(0);
        responseCode = $responseCode;
        capturer = $capturer;
    }
}
