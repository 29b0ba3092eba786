/*
 * Holds a bounded map of string entries shared by the whole process. The map changes only through
 * put and clear under the write lock, and snapshot reads it as a copy. put checks key format,
 * value length, key count and combined size before storing, and reports any rejection or error by
 * returning false rather than throwing. The listener list is only iterated and cleared here;
 * nothing in this class adds to it.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Key-value storage for custom application data.
 *
 * Limits:
 * - Max 20 keys
 * - Keys: 1-64 chars, alphanumeric + ._-
 * - Values: max 256 chars
 * - Total length of all keys and values: max 4096 chars
 */
public final class KeyValueStore {

    public static final KeyValueStore INSTANCE = new KeyValueStore();

    private KeyValueStore() {
    }

    public interface Listener {
    }

    private static final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static boolean put(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");
        // Give up this thread's read holds so the write lock can be taken; they are restored afterwards
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read holds of the calling thread are released first, since a read hold cannot be
        // upgraded and would block the write lock; they are retaken in the finally block.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            try {
                // Validation
                if (StringsKt.isBlank((CharSequence) key) || key.length() > 64) return false;
                if (!new Regex("^[a-zA-Z0-9._-]+$").matches(key)) return false;
                if (value.length() > 256) return false;
                // The 20-key limit applies only to new keys, so an existing key can still be
                // replaced when the map already holds 20.
                if (!entries.containsKey(key) && entries.size() >= 20) return false;

                // Check total payload size
                int currentTotal = 0;
                for (Map.Entry<String, String> entry : entries.entrySet()) {
                    currentTotal += entry.getKey().length() + entry.getValue().length();
                }
                String existing = entries.get(key);
                // The entry being replaced is subtracted so it is counted once. Example: total
                // 4000, key "a" with a 50-char value replaced by a 140-char value gives 4000 - 51
                // + 1 + 140 = 4090, which is within 4096.
                int existingSize = entries.containsKey(key) ? key.length() + (existing != null ? existing.length() : 0) : 0;
                if (currentTotal - existingSize + key.length() + value.length() > 4096) return false;

                entries.put(key, value);
            } catch (Exception e) {
                // Any exception during validation or storing turns into a false result, leaving
                // the map as it was before the put.
                return false;
            }
            try {
                // Listener declares no callbacks, so nothing is invoked
                for (Listener listener : CollectionsKt.toList(listeners)) {

                }
            } catch (Exception e) {
            }
            return true;
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    public static Map<String, String> snapshot() {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            // A copy is returned, so later puts and clears do not change a map already handed out.
            return MapsKt.toMap((Map) entries);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Removes every entry and also empties the listener list.
     */
    public static void clear() {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            entries.clear();
            listeners.clear();
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
