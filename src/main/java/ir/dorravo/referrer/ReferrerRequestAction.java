/*
 * Connection callback given to BazaarServiceConnection; when binding completes, it calls
 * finishConnection on the owning CafebazaarReferrerClient.
 */
package ir.dorravo.referrer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferrerRequestAction extends Lambda implements Function0 {
    public final CafebazaarReferrerClient capturer;

    public ReferrerRequestAction(CafebazaarReferrerClient $capturer) {
        super(0);
        capturer = $capturer;
    }

    @Override
    public final Object invoke() {
        capturer.finishConnection();
        return Unit.INSTANCE;
    }
}
