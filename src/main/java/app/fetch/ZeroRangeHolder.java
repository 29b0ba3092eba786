/*
 * Builds one Range from 0 to 0 at class load and returns that same instance on every getZeroRange
 * call.
 */
package app.fetch;

import android.util.Range;

public final class ZeroRangeHolder {
    private static final Range<Integer> zeroRange;

    static {
        Integer num = 0;
        zeroRange = new Range<>(num, num);
    }

    public static final Range<Integer> getZeroRange() {
        return zeroRange;
    }
}
