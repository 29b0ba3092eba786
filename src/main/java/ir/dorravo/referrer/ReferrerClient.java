/*
 * Common face of the broadcast and bound-service clients: read the response bundle, which may be
 * null, and consume the referrer with an install time.
 */
package ir.dorravo.referrer;

import android.os.Bundle;

import ir.dorravo.utils.common.Time;

public interface ReferrerClient {
    Bundle getResponseBundle();

    void consumeReferrer(Time time);
}
