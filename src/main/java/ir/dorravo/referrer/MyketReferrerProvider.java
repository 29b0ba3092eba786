/*
 * Requests Myket referrer data by handing a callback to a market connection. The callback later
 * reports the result through the base class.
 */
package ir.dorravo.referrer;

import android.content.Context;

import ir.dorravo.DeviceStoreSourceType;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.log.Mlog;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Retrieves device's referrer data from the Myket app.
 */
public final class MyketReferrerProvider extends BaseReferrerProvider {

    public final DeviceStoreSourceType sourceType;
    public final Lazy<MarketReferrerConnection> serviceLazy;

    public MyketReferrerProvider(ReferrerStorage referrerStore,
                                 CoreLifecycle coreLifecycle,
                                 Context context) {
        super(referrerStore, coreLifecycle);
        this.sourceType = DeviceStoreSourceType.MYKET;
        // The factory creates the connection on the first request, and later requests reuse that
        // same instance.
        this.serviceLazy = LazyKt.lazy(new MyketServiceFactory(context));
    }

    @Override
    public DeviceStoreSourceType getSourceType() {
        return sourceType;
    }

    public void requestReferrerData() {
        Mlog.INSTANCE.debug("Referrer", "Performing " + DeviceStoreSourceType.MYKET + " referrer data request");
        // The outcome arrives through MyketReferrerCallback, not through a return value.
        serviceLazy.getValue().connectToMarket(new MyketReferrerCallback(this));
    }

}
