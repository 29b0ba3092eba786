/*
 * Captures referrer data for the GOOGLE_PLAY source type with the Install Referrer library.
 * requestReferrerData starts a connection whose callbacks arrive in InstallReferrerListener, and
 * executor actions then report success, unavailability or failure. Failures go to handleFailure,
 * which retries after retryDelay through RetryAction until retryCount reaches 2 and then reports
 * the referrer unavailable.
 */
package ir.dorravo.referrer;

import android.content.Context;

import ir.dorravo.DeviceStoreSourceType;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.ExecutorsKt;
import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.Time;
import ir.dorravo.utils.common.TimeKt;

import com.android.installreferrer.api.InstallReferrerClient;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayReferrerCapturer extends BaseReferrerProvider {
    /**
     * Delay before each scheduled retry.
     */
    public static final Time retryDelay = TimeKt.seconds(3L);
    /**
     * Only RetryAction increments this, just before it calls requestReferrerData again.
     */
    public int retryCount;
    public final ReferrerStorage referrerStore;
    public final DeviceStoreSourceType sourceType;
    public final Lazy clientLazy;

    public GooglePlayReferrerCapturer(ReferrerStorage referrerStore, CoreLifecycle coreLifecycle, Context context) {
        Intrinsics.checkNotNullParameter(referrerStore, "referrerStore");
        Intrinsics.checkNotNullParameter(coreLifecycle, "coreLifecycle");
        Intrinsics.checkNotNullParameter(context, "context");
        super(referrerStore, coreLifecycle);
        this.referrerStore = referrerStore;
        this.sourceType = DeviceStoreSourceType.GOOGLE_PLAY;
        this.clientLazy = LazyKt.lazy(new GooglePlayClientFactory(context));
    }

    @Override
    public final DeviceStoreSourceType getSourceType() {
        return this.sourceType;
    }

    public final void requestReferrerData() {
        Mlog.INSTANCE.debug("Referrer", "Performing " + DeviceStoreSourceType.GOOGLE_PLAY + " referrer data request");
        try {
            Object value = this.clientLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((InstallReferrerClient) value).startConnection(new InstallReferrerListener(this));
        } catch (Exception e) {
            Mlog.INSTANCE.error("Referrer", "Error establishing connection with " + DeviceStoreSourceType.GOOGLE_PLAY + " referrer client.");
            // A failure to start the connection at all takes the same retry path as a failed
            // setup.
            handleFailure();
        }
    }

    public final void handleFailure() {
        ReferrerStorage store = this.referrerStore;
        DeviceStoreSourceType type = DeviceStoreSourceType.GOOGLE_PLAY;
        Boolean captured = (Boolean) store.capturedStores.get(type.name());
        // Once this store is marked captured in the store's map, later failures are ignored.
        if (captured == null || !captured) {
            Mlog.INSTANCE.warn("Referrer", "Capturing referrer data of GOOGLE_PLAY failed. Scheduling a retry.");
            // Starting from 0, failures seen at counts 0 and 1 schedule retries that raise the
            // count to 1 and 2; a failure at count 2 reports the referrer unavailable.
            if (this.retryCount < 2) {
                ExecutorsKt.cpuExecutor(retryDelay, new RetryAction(this));
                return;
            }
            reportReferrerUnavailable();
        }
    }
}
