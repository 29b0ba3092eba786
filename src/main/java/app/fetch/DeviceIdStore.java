/*
 * Keeps one process-wide device identifier in a static field guarded by a read-write lock.
 * initialize must run before getDeviceId returns anything but null. It opens the private
 * preferences file and reuses a stored non-blank id. Otherwise it creates a random UUID and writes
 * it back, and if that write fails or any step throws it uses a time-stamped id held only in
 * memory. reset drops both the id and the preferences handle, so getDeviceId returns null until
 * initialize runs again.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Device ID storage backed by SharedPreferences, with a non-persisted fallback ID.
 */
public final class DeviceIdStore {

    public static final DeviceIdStore INSTANCE = new DeviceIdStore();

    private DeviceIdStore() {}

    /**
     * Null until initialize sets it and again after reset; it is only written while the write lock
     * is held.
     */
    private static volatile String deviceId = null;
    /**
     * Set by initialize and used by persistDeviceId to write a new id; reset clears it.
     */
    private static SharedPreferences prefs = null;
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Give up this thread's read holds so the write lock can be taken; they are restored afterwards
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a caller already
        // holding read locks would deadlock here. If the thread already owns the write lock,
        // reentry is allowed and nothing is released. Example: two read holds and no write hold
        // gives 2, both are released now and retaken in the finally block.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            try {
                prefs = context.getApplicationContext()
                    .getSharedPreferences("podlytics_device_prefs", Context.MODE_PRIVATE);

                try {
                    deviceId = prefs.getString("device_id", null);
                    // A stored value that is empty or only whitespace counts as absent, so a new
                    // id is generated instead of reusing it.
                    if (deviceId == null || StringsKt.isBlank((CharSequence) deviceId)) {
                        deviceId = null;
                    }
                } catch (Exception e) {
                    deviceId = null;
                }

                if (deviceId == null) {
                    try {
                        String newUUID = UUID.randomUUID().toString();
                        // True means the edit was queued with apply, which writes to disk
                        // asynchronously, so a later disk failure is not seen here.
                        boolean saved = persistDeviceId(newUUID);
                        if (saved) {
                            deviceId = newUUID;
                        } else {
                            // This fallback id is never written to preferences, so the next
                            // initialize in a new process tries again to store a fresh UUID.
                            generateFallbackId();
                        }
                    } catch (Exception e) {
                        generateFallbackId();
                    }
                }
            } catch (Exception e) {
                generateFallbackId();
            }
        } finally {
            // Read holds are retaken while the write lock is still held, which the lock permits as
            // a downgrade, so no other writer can run between the two steps.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    public static String getDeviceId() {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            return deviceId;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Runs only from initialize, under the write lock. It produces "fallback-", the current time
     * in milliseconds, "-", and a suffix drawn from 1000 to 9999 inclusive.
     */
    private static void generateFallbackId() {
        try {
            long timestamp = System.currentTimeMillis();
            int randomSuffix = RangesKt.random(new IntRange(1000, 9999), Random.Default);
            deviceId = "fallback-" + timestamp + "-" + randomSuffix;
        } catch (Exception e) {
            deviceId = "unknown-device";
        }
    }

    private static boolean persistDeviceId(String id) {
        try {
            SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
            if (editor != null) {
                // The write time is stored under a second key that this class never reads back.
                editor.putString("device_id", id)
                    .putLong("device_id_timestamp", System.currentTimeMillis())
                    .apply();
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static void reset() {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            deviceId = null;
            prefs = null;
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
