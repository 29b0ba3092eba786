/*
 * Kotlin no-argument function object that, when invoked, tells the held Cafebazaar referrer client
 * to finish its connection and returns Unit.
 */
package ir.dorravo.referrer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CafeBazaarConnectionCallback extends Lambda implements Function0 {
    public final CafebazaarReferrerClient connection;

    public CafeBazaarConnectionCallback(CafebazaarReferrerClient cafebazaarReferrerClient) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.connection = cafebazaarReferrerClient;
    }

    @Override
    public final Object invoke() {
        this.connection.finishConnection();
        return Unit.INSTANCE;
    }
}
