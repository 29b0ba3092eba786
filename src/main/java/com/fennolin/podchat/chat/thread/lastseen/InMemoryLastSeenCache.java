/*
 * Keeps a last-seen value per user id in a static LRU map. A second map records when each id was
 * last stored. Reads compare that stored time with TTL_MS and drop stale ids from both maps, so
 * expiry happens lazily during getForIds rather than on a timer. All access goes through the
 * synchronized methods of the single INSTANCE.
 */
package com.fennolin.podchat.chat.thread.lastseen;

import android.util.LruCache;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * An in-memory LastSeen cache with TTL and LRU eviction.
 * <p>
 * Default TTL = 5 minutes, capacity = 512 entries.
 */
public final class InMemoryLastSeenCache {

    private static final long TTL_MS = 5 * 60 * 1000L; // 5 minutes
    /**
     * Because sizeOf returns 1, the 512 limit counts entries, so storing a 513th distinct id
     * evicts the least recently used one.
     */
    private static final LruCache<String, Long> lru = new LruCache<String, Long>(512) {
        @Override
        protected int sizeOf(String key, Long value) {
            return 1;
        }
    };
    /**
     * This map has no size limit of its own. An id evicted from lru keeps its timestamp here, and
     * getForIds then finds the timestamp but no value, so it returns nothing for that id.
     */
    private static final Map<String, AtomicLong> timestamps = new LinkedHashMap<>();

    private InMemoryLastSeenCache() {
    }

    public static final InMemoryLastSeenCache INSTANCE = new InMemoryLastSeenCache();

    public synchronized void putResponse(Map<String, Long> response) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> e : response.entrySet()) {
            String key = e.getKey();
            // Values are unboxed here, so entries must be non-null. LastSeenHelperImpl strips null
            // keys and values before calling.
            long ts = e.getValue();
            lru.put(key, ts);
            // The storage time is reset on every put, so a repeated id restarts its five-minute
            // window.
            timestamps.put(key, new AtomicLong(now));
        }
    }

    public synchronized Map<String, Long> getForIds(List<Integer> ids) {
        if (ids == null || ids.isEmpty()) {
            // Null or empty input returns an empty map without touching either store.
            return MapsKt.emptyMap();
        }
        Map<String, Long> out = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (Integer idInt : CollectionsKt.toList(ids)) {
            // Ids are looked up by their decimal string, e.g. 42 becomes "42", so they match only
            // keys that responses stored in the same form.
            String id = String.valueOf(idInt.intValue());
            AtomicLong stored = timestamps.get(id);
            if (stored == null) continue;
            // Example: stored at t=0, an id read at t=300001 is removed and skipped, while one
            // read at exactly t=300000 is still returned.
            if (now - stored.get() > TTL_MS) {
                lru.remove(id);
                timestamps.remove(id);
                continue;
            }
            // A successful get also marks the id as recently used in the LRU order.
            Long v = lru.get(id);
            if (v != null) {
                out.put(id, v);
            }
        }
        return out;
    }

    public synchronized void clear() {
        lru.evictAll();
        timestamps.clear();
    }
}
