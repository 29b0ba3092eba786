/*
 * Records, for each flag key, which signature names delivered which byte payloads. onFlagsUpdated
 * stores the latest payload per name in valuesByName. For each key it keeps an AtomicReference
 * holding either one SignatureEntry or an array of entries sorted by name. A known name gets the
 * payload added to its entry, and a new name is inserted in order through a compare-and-set retry
 * loop. The first update with a non-empty key set registers a StartTask listener, once per
 * registry.
 */
package app.fetch;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ByteString;

public final class SignatureRegistry implements FlagChangeListener {
    private final ConcurrentMap valuesByName;
    private final ConcurrentMap entriesByKey;

    private final AtomicBoolean started = new AtomicBoolean(false);

    public SignatureRegistry() {
        new ConcurrentHashMap<String, Set>();
        this.valuesByName = new ConcurrentHashMap<String, byte[]>();
        new ConcurrentHashMap<>();
        this.entriesByKey = new ConcurrentHashMap<String, AtomicReference<Object>>();
    }

    @Override
    public final void onFlagsUpdated(ByteString byteData, Set keys, String sigName) {
        // getAndSet makes exactly one caller see false, so the listener is added once even under
        // concurrent updates; an empty key set neither registers it nor sets the flag.
        if (!keys.isEmpty() && !this.started.getAndSet(true)) {
            ListenerRegistry2.getInstance().addListener(new StartTask((FlagChangeListener) this, null));
        }

        byte[] bytes = byteData.toByteArray();
        // ValueMerger keeps the existing array when its content equals bytes and otherwise stores
        // bytes.
        this.valuesByName.compute(sigName, new ValueMerger(bytes));
        for (String key : (Set<String>) keys) {
            SignatureEntry[] signatureHolder;
            // putIfAbsent returns null when the new reference was installed, and then the single
            // entry it holds is complete.
            AtomicReference atomicReference = (AtomicReference) this.entriesByKey.putIfAbsent(key, new AtomicReference<>(new SignatureEntry(sigName, bytes, null)));
            if (atomicReference != null) {
                Object obj;
                do {
                    obj = atomicReference.get();
                    if (obj instanceof SignatureEntry) {
                        SignatureEntry signatureEntry = (SignatureEntry) obj;
                        if (sigName.equals(signatureEntry.getName())) {
                            // The entry updates its own values, so the holder reference needs no
                            // swap and the loop ends.
                            signatureEntry.addValue(bytes, false);
                            break;
                        }
                        SignatureEntry signatureEntry2 = new SignatureEntry(sigName, bytes, null);
                        // Two entries are kept in name order so that later updates can
                        // binary-search them.
                        if (sigName.compareTo(signatureEntry.getName()) < 0) {
                            signatureHolder = new SignatureEntry[]{signatureEntry2, signatureEntry};
                        } else {
                            signatureHolder = new SignatureEntry[]{signatureEntry, signatureEntry2};
                        }
                    } else {
                        SignatureEntry[] signatureEntryArr = (SignatureEntry[]) obj;
                        // Arrays.binarySearch calls each element's compareTo with the String,
                        // which SignatureEntry compares against its name.
                        int binarySearch = Arrays.binarySearch(signatureEntryArr, sigName);
                        if (binarySearch >= 0) {
                            signatureEntryArr[binarySearch].addValue(bytes, false);
                            break;
                        }
                        // Turns the negative result into the insertion point: with names [a, c]
                        // and sigName b, the search returns -2, ~(-2) is 1, c shifts to slot 2,
                        // and the new entry goes into slot 1.
                        binarySearch = ~binarySearch;
                        int length = signatureEntryArr.length + 1;
                        int length2 = signatureEntryArr.length - binarySearch;
                        // Zero entries after the insertion point means appending, so a grown copy
                        // suffices.
                        if (length2 == 0) {
                            signatureHolder = Arrays.copyOf(signatureEntryArr, length);
                        } else {
                            signatureHolder = new SignatureEntry[length];
                            System.arraycopy(signatureEntryArr, 0, signatureHolder, 0, binarySearch);
                            System.arraycopy(signatureEntryArr, binarySearch, signatureHolder, binarySearch + 1, length2);
                        }
                        signatureHolder[binarySearch] = new SignatureEntry(sigName, bytes, null);
                    }
                } while (!atomicReference.compareAndSet(obj, signatureHolder));
            }
        }
    }
}
