/*
 * Adapter that forwards a market connection's result to the Myket provider: received data goes to
 * reportReferrerData, and an error goes to reportReferrerUnavailable.
 */
package ir.dorravo.referrer;

public final class MyketReferrerCallback implements ReferrerCallback {
    public final MyketReferrerProvider provider;

    public MyketReferrerCallback(MyketReferrerProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onReferrerReceived(ReferrerData referrerData) {
        provider.reportReferrerData(referrerData);
    }

    @Override
    public void onError() {
        provider.reportReferrerUnavailable();
    }
}
