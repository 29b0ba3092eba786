/*
 * Receives Install Referrer connection callbacks and moves both onto the CPU executor. A
 * disconnect becomes ServiceDisconnectAction, which treats it as a failure. Setup completion
 * becomes SetupFinishedAction, which carries the response code.
 */
package ir.dorravo.referrer;

import ir.dorravo.internal.ExecutorsKt;

import com.android.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final GooglePlayReferrerCapturer capturer;

    public InstallReferrerListener(GooglePlayReferrerCapturer $capturer) {
        capturer = $capturer;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        ExecutorsKt.cpuExecutor(new ServiceDisconnectAction(this.capturer));
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        ExecutorsKt.cpuExecutor(new SetupFinishedAction(responseCode, this.capturer));
    }
}
