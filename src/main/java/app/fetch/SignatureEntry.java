/*
 * Holds a name and a lock-free set of byte-array values, stored as a single byte[] until a second
 * distinct value arrives and then as byte[][]. addValue retries compare-and-set through the field
 * updater, so concurrent adders lose no value and skip duplicates by content. Entries compare
 * against a String name, which lets SignatureRegistry binary-search sorted arrays of them.
 */
package app.fetch;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class SignatureEntry implements Comparable {

    private static final AtomicReferenceFieldUpdater valuesUpdater = AtomicReferenceFieldUpdater.newUpdater(SignatureEntry.class, Object.class, "values");

    private final String name;
    private volatile Object values;

    final String getName() {
        return name;
    }

    SignatureEntry(String name, byte[] values, byte[] obj) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final int compareTo(Object sigName) {
        return this.name.compareTo((String) sigName);
    }

    final void addValue(byte[] value, boolean z) {
        // Values are only ever appended, so a retry resumes the scan where the last one stopped.
        int checked = 0;
        Object obj;
        byte[][] obj2;
        do {
            obj = this.values;
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (Arrays.equals(value, bArr)) {
                    return;
                }
                // Promotes the single value to a two-element array; checked = 1 records that slot
                // 0 was already compared, in case the CAS fails and the field is an array on the
                // retry.
                obj2 = new byte[][]{bArr, value};
                checked = 1;
            } else {
                byte[][] bArr2 = (byte[][]) obj;
                for (; checked < bArr2.length; checked++) {
                    if (Arrays.equals(value, bArr2[checked])) {
                        return;
                    }
                }
                // Copy-on-write: the old array stays untouched for concurrent readers, and the new
                // one is one slot longer with value last.
                obj2 = Arrays.copyOf(bArr2, bArr2.length + 1);
                obj2[bArr2.length] = value;
            }
        } while (!valuesUpdater.compareAndSet(this, obj, obj2));
    }
}
