/*
 * Supplies the dynamic stamp named referrers. Each time it is collected, it looks up the
 * ReferrerComponent and turns every stored ReferrerData into a map, one map per item, in iteration
 * order.
 */
package ir.dorravo.referrer;

import ir.dorravo.internal.MetrixException;
import ir.dorravo.internal.MetrixInternals;
import ir.dorravo.internal.messaging.stamp.ListStamp;
import ir.dorravo.referrer.di.ReferrerComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ReferrerStamp extends ListStamp.Dynamic {
    public static final ReferrerStamp INSTANCE = new ReferrerStamp();
    public static final String stampName = "referrers";

    @Override
    public final String getName() {
        return stampName;
    }

    @Override
    public final List collectStampData() {
        ReferrerComponent component = MetrixInternals.INSTANCE.getComponent(ReferrerComponent.class);
        if (component != null) {
            Iterable referrerData = component.referrer().getAllReferrerData();
            // The list is presized to the data's size when it is a collection, or 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(referrerData, 10));
            for (ReferrerData data : (Iterable<ReferrerData>) referrerData) {
                // Keys are available, store, ibt from the install begin time, referralTime and
                // referrer, each filled from the matching getter.
                arrayList.add(MapsKt.mapOf(TuplesKt.to("available", Boolean.valueOf(data.getAvailability())), TuplesKt.to("store", data.getStore()), TuplesKt.to("ibt", data.getInstallBeginTime()), TuplesKt.to("referralTime", data.getReferralTime()), TuplesKt.to("referrer", data.getReferrer())));
            }
            return arrayList;
        }
        throw sneakyThrow(new MetrixException("Error trying to retrieve referrer component in stamp data provider"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
