/*
 * Remapping function for ConcurrentMap.compute that stores the new byte array unless the current
 * value has equal content.
 */
package app.fetch;

import java.util.Arrays;
import java.util.function.BiFunction;

final class ValueMerger implements BiFunction {
    private final byte[] fallback;

    @Override
    public final Object apply(Object obj, Object obj2) {
        // obj is the map key and obj2 the current value, which is null for a new key;
        // Arrays.equals with one null argument is false, so the new array is stored then.
        byte[] bArr = (byte[]) obj2;
        byte[] bArr2 = this.fallback;
        return Arrays.equals(bArr, bArr2) ? bArr : bArr2;
    }

    ValueMerger(byte[] bArr) {
        this.fallback = bArr;
    }
}
