/*
 * Lazy initializer for CafeBazaarReferrerCapturer: invoke builds a new CafebazaarReferrerClient
 * from the stored context when the Lazy is first read.
 */
package ir.dorravo.referrer;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CafeBazaarClientFactory extends Lambda implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        return new CafebazaarReferrerClient(this.context);
    }

    public CafeBazaarClientFactory(Context context) {
        super(0);
        this.context = context;
    }
}
