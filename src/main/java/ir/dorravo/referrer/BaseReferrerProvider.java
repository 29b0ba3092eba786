/*
 * Shared reporting path for store-specific referrer providers. Subclasses name their store through
 * getSourceType, then end a request by calling reportReferrerData or reportReferrerUnavailable.
 * Both calls record the store in the storage's capturedSources and referrers maps, keyed by the
 * enum name, and then notify the core lifecycle with the source type.
 */
package ir.dorravo.referrer;

import ir.dorravo.DeviceStoreSourceType;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.log.Mlog;

import kotlin.TuplesKt;

/**
 * Base class for referrer data providers which serves common methods providers need.
 */
public abstract class BaseReferrerProvider {

    public final ReferrerStorage referrerStore;
    public final CoreLifecycle coreLifecycle;

    public BaseReferrerProvider(ReferrerStorage referrerStore,
                                CoreLifecycle coreLifecycle) {
        this.referrerStore = referrerStore;
        this.coreLifecycle = coreLifecycle;
    }

    public abstract DeviceStoreSourceType getSourceType();

    public final void reportReferrerData(ReferrerData referrerData) {
        Mlog.INSTANCE.info("Referrer", "Referrer data of " + getSourceType().name() + " captured successfully", TuplesKt.to("referrer", referrerData.getReferrer()), TuplesKt.to("ibt", referrerData.getInstallBeginTime()));

        DeviceStoreSourceType sourceType = getSourceType();
        // The store is marked captured on the unavailable path as well, so a failed lookup still
        // counts as a finished attempt for that store.
        referrerStore.capturedSources.put(sourceType.name(), Boolean.TRUE);
        referrerStore.referrers.put(sourceType.name(), referrerData);
        coreLifecycle.referrerDataRetrieved(getSourceType());
    }

    public final void reportReferrerUnavailable() {
        Mlog.INSTANCE.debug("Referrer", "Referrer API not available on the " + getSourceType().name() + " device Store app.");

        DeviceStoreSourceType sourceType = getSourceType();
        // The false flag marks the record as unavailable, and it carries only the store name, so
        // readers of the referrers map still find an entry for this store.
        ReferrerData referrerData = new ReferrerData(false, getSourceType().name(), null, null, null, 28, null);
        referrerStore.capturedSources.put(sourceType.name(), Boolean.TRUE);
        referrerStore.referrers.put(sourceType.name(), referrerData);
        coreLifecycle.referrerDataRetrieved(getSourceType());
    }

}
