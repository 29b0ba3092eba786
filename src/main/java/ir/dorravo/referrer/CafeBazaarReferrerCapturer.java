/*
 * Captures referrer data for the CAFEBAZAAR source type. The client is created lazily on the first
 * requestReferrerData call. Its outcome goes through ReferrerCallbackAdapter back into the base
 * class's reportReferrerData or reportReferrerUnavailable.
 */
package ir.dorravo.referrer;

import android.content.Context;

import ir.dorravo.DeviceStoreSourceType;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.log.Mlog;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CafeBazaarReferrerCapturer extends BaseReferrerProvider {
    public final DeviceStoreSourceType sourceType = DeviceStoreSourceType.CAFEBAZAAR;
    public final Lazy clientLazy;

    public CafeBazaarReferrerCapturer(ReferrerStorage referrerStore, CoreLifecycle coreLifecycle, Context context) {
        Intrinsics.checkNotNullParameter(referrerStore, "referrerStore");
        Intrinsics.checkNotNullParameter(coreLifecycle, "coreLifecycle");
        Intrinsics.checkNotNullParameter(context, "context");
        super(referrerStore, coreLifecycle);
        // The context is not used until the Lazy is first read.
        this.clientLazy = LazyKt.lazy(new CafeBazaarClientFactory(context));
    }

    @Override
    public final DeviceStoreSourceType getSourceType() {
        return this.sourceType;
    }

    public final void requestReferrerData() {
        Mlog.INSTANCE.debug("Referrer", "Performing " + DeviceStoreSourceType.CAFEBAZAAR + " referrer data request");
        ((CafebazaarReferrerClient) this.clientLazy.getValue()).requestReferrer(new ReferrerCallbackAdapter(this));
    }
}
