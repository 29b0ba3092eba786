/*
 * Hands the binder from the service-connected callback to the thread waiting in
 * AdvertisingIdFetcher, through a blocking queue with one slot.
 */
package ir.dorravo.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ir.dorravo.internal.log.Mlog;

import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingServiceConnection implements ServiceConnection {

    /**
     * Capacity 1, so a second put blocks until the first binder has been taken.
     */
    public final ArrayBlockingQueue binderQueue = new ArrayBlockingQueue<IBinder>(1);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(iBinder, "iBinder");
        try {
            // If the thread is interrupted while waiting for space, the binder is not queued and
            // only a warning is logged.
            binderQueue.put(iBinder);
        } catch (InterruptedException exception) {
            Mlog.INSTANCE.warn("Utils", "Exception trying to parse GMS connection", exception);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Disconnects are ignored; nothing is removed from the queue.
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }
}
