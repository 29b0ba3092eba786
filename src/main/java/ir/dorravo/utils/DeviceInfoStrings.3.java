/*
 * Holds a geocoded address as immutable public fields and gives it value-based equals, hashCode
 * and toString over all thirteen fields in declaration order. It also has static helpers that
 * build a string one byte at a time as a running sum over a static byte array. It has a rethrow
 * helper that throws any Throwable without declaring it.
 */
package ir.dorravo.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoStrings {

    private static final byte[] EMPTY_BYTES = {};
    /**
     * Source of deltas for decodeStringInto, which reads length*2 consecutive bytes starting at
     * index offset*4+4.
     */
    private static final byte[] encodedBytes;
    private static long lastSequence;
    /**
     * The eleven string fields may be null; equals, hashCode and toString all treat null as an
     * ordinary value.
     */
    public final String featureName;
    public final String adminArea;
    public final String subAdminArea;
    public final String locality;
    public final String subLocality;
    public final String thoroughfare;
    public final String subThoroughfare;
    public final String premises;
    public final String postalCode;
    public final String countryCode;
    public final String countryName;
    /**
     * Coordinates are compared bitwise via Double.compare, not with ==.
     */
    public final double latitude;
    public final double longitude;

    // Builds a string from EMPTY_BYTES by running sums starting at the given offsets.
    private static String decodeString(int base, short offset, short length) {
        // The start index, first value and output size all come from the three arguments; each
        // later byte subtracts the next source byte from the running value.
        int index = 3 - offset * 4;
        int value = base + 66;
        int scaled = length * 3;
        byte[] source = EMPTY_BYTES;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (source == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0,
                // so each byte maps to one char from 0 to 255 with no charset decoding.
                return new String(out, 0);
            }
            index++;
            value += -source[index];
            pos = next;
        }
    }

    // Builds a string from encodedBytes by running sums and stores it in result[0].
    private static void decodeStringInto(short offset, short base, byte length, Object[] result) {
        // Example: offset 1, base 0, length 2 gives value 76, index 8 and size 5. The first byte
        // written is 76, then source[8] to source[11] are added in turn.
        int value = base + 76;
        int index = offset * 4 + 4;
        int size = length * 2 + 1;
        byte[] source = encodedBytes;
        byte[] out = new byte[size];
        int pos;
        if (source == null) {
            value = index++ + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The exit test runs before the next source read, so only size-1 deltas are ever read.
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                // The result goes out through the caller's array slot 0 rather than a return
                // value.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; it also covers comparing an object with itself when fields hold NaN.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoStrings)) {
            return false;
        }
        DeviceInfoStrings locationAddressInfo = (DeviceInfoStrings) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and one null against a non-null
        // is not.
        if (!Intrinsics.areEqual((Object) this.featureName, (Object) locationAddressInfo.featureName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.adminArea, (Object) locationAddressInfo.adminArea)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subAdminArea, (Object) locationAddressInfo.subAdminArea)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.locality, (Object) locationAddressInfo.locality)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subLocality, (Object) locationAddressInfo.subLocality)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.thoroughfare, (Object) locationAddressInfo.thoroughfare)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subThoroughfare, (Object) locationAddressInfo.subThoroughfare)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.premises, (Object) locationAddressInfo.premises)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.postalCode, (Object) locationAddressInfo.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.countryCode, (Object) locationAddressInfo.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.countryName, (Object) locationAddressInfo.countryName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode and keeps equal objects hashing alike.
        if (Double.compare(this.latitude, locationAddressInfo.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, locationAddressInfo.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Each null string adds 0. The running total is multiplied by 31 before each next field,
        // and int overflow simply wraps.
        int hashCode = (((((((((((((((((((((this.featureName == null ? 0 : this.featureName.hashCode()) * 31)
                + (this.adminArea == null ? 0 : this.adminArea.hashCode())) * 31)
                + (this.subAdminArea == null ? 0 : this.subAdminArea.hashCode())) * 31)
                + (this.locality == null ? 0 : this.locality.hashCode())) * 31)
                + (this.subLocality == null ? 0 : this.subLocality.hashCode())) * 31)
                + (this.thoroughfare == null ? 0 : this.thoroughfare.hashCode())) * 31)
                + (this.subThoroughfare == null ? 0 : this.subThoroughfare.hashCode())) * 31)
                + (this.premises == null ? 0 : this.premises.hashCode())) * 31)
                + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31)
                + (this.countryCode == null ? 0 : this.countryCode.hashCode())) * 31)
                + (this.countryName == null ? 0 : this.countryName.hashCode())) * 31;
        return ((hashCode + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public final String toString() {
        // Every field is printed, and null strings appear as the text "null".
        return "LocationAddressInfo(featureName=" + this.featureName + ", adminArea=" + this.adminArea
                + ", subAdminArea=" + this.subAdminArea + ", locality=" + this.locality + ", subLocality=" + this.subLocality
                + ", thoroughfare=" + this.thoroughfare + ", subThoroughfare=" + this.subThoroughfare + ", premises="
                + this.premises + ", postalCode=" + this.postalCode + ", countryCode=" + this.countryCode + ", countryName="
                + this.countryName + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns normally, and the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
