/*
 * Value holder for a coordinate pair and optional address details, with field-by-field equality,
 * hash and text form.
 */
package ir.dorravo.utils;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo {

    /**
     * Nullable, though LocationCollector always fills both coordinates.
     */
    public final Double latitude;
    public final Double longitude;
    /**
     * Null when geocoding gave no address.
     */
    public final DeviceInfoStrings addressInfo;

    public LocationInfo(Double latitude, Double longitude, DeviceInfoStrings addressInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressInfo = addressInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationInfo)) {
            return false;
        }
        LocationInfo other = (LocationInfo) o;
        // Intrinsics.areEqual is null-aware and compares the Doubles with equals, so two null
        // latitudes count as equal.
        if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.addressInfo, (Object) other.addressInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double d = this.latitude;
        int hashCode;
        int hashCode2;
        if (d != null) {
            hashCode = d.hashCode();
        } else {
            hashCode = 0;
        }
        d = this.longitude;
        if (d != null) {
            hashCode2 = d.hashCode();
        } else {
            hashCode2 = 0;
        }
        // Each field contributes its hash, or 0 when null, combined with multiplier 31; e.g.
        // latitude hash 3, longitude hash 5 and no address give (3*31+5)*31+0 = 3038.
        int i = ((hashCode * 31) + hashCode2) * 31;
        Object obj = this.addressInfo;
        int hashCode3 = 0;
        if (obj != null) {
            hashCode3 = obj.hashCode();
        }
        return i + hashCode3;
    }

    @Override
    public final String toString() {
        // Gives text such as LocationInfo(latitude=1.0, longitude=2.0, addressInfo=null).
        return "LocationInfo(latitude=" + this.latitude + ", longitude=" + this.longitude + ", addressInfo=" + this.addressInfo + ')';
    }
}
