/*
 * Keeps named ParcelStamps in insertion order and wraps plain parcels in a StampedParcel carrying
 * the currently registered stamps.
 */
package ir.dorravo.internal.messaging.stamp;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.internal.messaging.Parcel;
import ir.dorravo.internal.messaging.StampedParcel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.TuplesKt;

public final class StampRegistry {
    public final LinkedHashMap<String, ParcelStamp> stamps = new LinkedHashMap<>();

    public final ParcelStamp registerStamp(ParcelStamp stamp) {
        // A stamp whose name is already registered replaces the old one in place and keeps its
        // position; the old stamp is returned, or null if the name was new.
        return (ParcelStamp) this.stamps.put(stamp.getName(), stamp);
    }

    public final void registerStamps(List<? extends ParcelStamp> stamps) {
        LinkedHashMap<String, ParcelStamp> registered = this.stamps;
        // The capacity comes from the list size and is never below 16.
        Object stampsByName = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault((Iterable) stamps, 10)), 16));
        Iterator<? extends ParcelStamp> iterator = stamps.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ((LinkedHashMap) stampsByName).put(((ParcelStamp) next).getName(), next);
        }
        // Names already registered are replaced by the new stamps; new names are added at the end.
        registered.putAll((Map) stampsByName);
    }

    public final StampedParcel stampParcel$core_release(Parcel parcel) {
        if (parcel instanceof StampedParcel) {
            // A parcel that is already stamped is returned unchanged so its stamps are not wrapped
            // twice.
            return (StampedParcel) parcel;
        }
        Mlog.INSTANCE.debug("Messaging", "Creating parcel stamps",
                TuplesKt.to("Available Stamps", this.stamps.keySet()));
        // toList copies the stamps, so stamps registered after this call do not reach this parcel.
        return new StampedParcel(parcel, CollectionsKt.toList(this.stamps.values()));
    }
}
