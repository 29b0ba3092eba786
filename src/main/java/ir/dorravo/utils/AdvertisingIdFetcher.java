/*
 * Looks up the device advertising id and its limit-ad-tracking flag, then caches the pair in
 * advertisingInfo so later calls return at once. fetchAdvertisingId first checks that the Play
 * Store package is installed. If it is, the method binds to the Play services advertising id
 * service and waits on an AdvertisingServiceConnection queue for the binder. It then reads both
 * values through AdvertisingIdInterface. Missing packages, failed binds and remote errors end in
 * an AdvertisingInfo with both values null rather than an exception; only a call from the main
 * thread throws.
 */
package ir.dorravo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.AdvertisingInfo;
import ir.dorravo.utils.common.PackageManagerUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdFetcher {

    /**
     * Stays null until the first completed fetch; once set, fetchAdvertisingId does nothing more
     * on later calls.
     */
    public AdvertisingInfo advertisingInfo;
    public final Context context;

    public AdvertisingIdFetcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void fetchAdvertisingId() {
        if (advertisingInfo == null) {
            // The binder wait below blocks until the service connects, so this is refused on the
            // UI thread with an IllegalStateException.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                throw new IllegalStateException("fetchAdvertisingId Cannot be called from the main thread");
            }

            AdvertisingInfo info = null;
            try {
                PackageManager pm = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
                // Used only as a presence test: the returned info is ignored, and a
                // NameNotFoundException sets info to an empty result so the bind step is skipped.
                PackageManagerUtilsKt.getPackageInfoCompat(pm, "com.android.vending", 0);
            } catch (PackageManager.NameNotFoundException exception) {
                Mlog.INSTANCE.warn("Utils", "google play is not installed, package 'com.android.vending' not found", exception);
                info = new AdvertisingInfo(null, null);
            }

            // Only query the advertising id service when Google Play is present
            if (info == null) {
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
                Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
                AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
                try {
                    // A false return means the service could not be bound; info stays null and is
                    // replaced by the empty result further down.
                    boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    if (bound) {
                        // Blocks until onServiceConnected puts the binder into the one-slot queue.
                        Object take = connection.binderQueue.take();
                        Intrinsics.checkNotNullExpressionValue(take, "take(...)");
                        AdvertisingIdInterface adInfo = new AdvertisingIdInterface((IBinder) take);
                        info = new AdvertisingInfo(adInfo.getAdvertisingId(), adInfo.isLimitAdTrackingEnabled());
                    }
                } catch (Exception exception) {
                    Mlog.INSTANCE.error("Utils", exception);
                } finally {
                    // Runs on every path through the try, including a false bind result and
                    // exceptions from the remote calls.
                    context.unbindService(connection);
                }
                // Covers a failed bind or a caught exception, so info is never null when
                // advertisingInfo is built.
                if (info == null) {
                    info = new AdvertisingInfo(null, null);
                }
            }

            advertisingInfo = new AdvertisingInfo(info.getAdvertisingId(), info.isLimitAdTrackingEnabled());
        }
    }
}
