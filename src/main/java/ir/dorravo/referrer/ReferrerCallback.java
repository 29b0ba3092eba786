/*
 * Outcome callback for a referrer request: either data was received or it could not be obtained.
 */
package ir.dorravo.referrer;

public interface ReferrerCallback {
    void onError();

    void onReferrerReceived(ReferrerData referrerData);
}
