/*
 * Reads the Cafebazaar response bundle from the client's communicator and turns it into referrer
 * data. It returns null when there is no communicator, no bundle, or no install_referrer string.
 */
package ir.dorravo.referrer;

import android.os.Bundle;

import ir.dorravo.utils.common.Time;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CafeBazaarReferrerFetcher extends Lambda implements Function0 {
    public final CafebazaarReferrerClient connection;

    public CafeBazaarReferrerFetcher(CafebazaarReferrerClient cafebazaarReferrerClient) {
        super(0);
        this.connection = cafebazaarReferrerClient;
    }

    @Override
    public final Object invoke() {
        Bundle response;
        String referrer;
        ReferrerClient referrerClient = this.connection.communicator;
        ReferrerData referrerData = null;
        if (referrerClient != null) {
            response = referrerClient.getResponseBundle();
        } else {
            response = null;
        }
        if (response != null && (referrer = response.getString("install_referrer")) != null) {
            // Both timestamps are in milliseconds. A missing key reads as 0 from Bundle.getLong,
            // so an absent time becomes a zero Time instead of failing.
            Time time = new Time(response.getLong("install_begin_timestamp_milliseconds"), TimeUnit.MILLISECONDS);
            referrerData = new ReferrerData(true, "CAFEBAZAAR", time, new Time(response.getLong("referrer_click_timestamp_milliseconds"), TimeUnit.MILLISECONDS), referrer);
        }
        return referrerData;
    }
}
