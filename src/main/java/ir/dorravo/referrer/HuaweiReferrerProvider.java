/*
 * Fetches this app's referrer from the Huawei app market's content provider and reports the
 * outcome through the base class. It first checks that the provider authority resolves, and
 * reports unavailable if it does not. It also reports unavailable when the query returns no row or
 * throws. Otherwise it reads the first row, builds referrer data, and reports it.
 */
package ir.dorravo.referrer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import ir.dorravo.DeviceStoreSourceType;
import ir.dorravo.internal.CoreLifecycle;
import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.Time;

import java.util.concurrent.TimeUnit;

/**
 * Retrieves device's referrer data from the Huawei device Store.
 */
public final class HuaweiReferrerProvider extends BaseReferrerProvider {

    public final Context context;
    public final DeviceStoreSourceType sourceType;

    public HuaweiReferrerProvider(
            ReferrerStorage referrerStore,
            CoreLifecycle coreLifecycle,
            Context context
    ) {
        super(referrerStore, coreLifecycle);
        this.context = context;
        this.sourceType = DeviceStoreSourceType.HUAWEI;
    }

    @Override
    public DeviceStoreSourceType getSourceType() {
        return sourceType;
    }

    public void requestReferrerData() {
        Mlog.INSTANCE.debug("Referrer", "Performing " + DeviceStoreSourceType.HUAWEI + " " +
                "referrer data request");

        boolean hasContentProvider;
        // Any exception from the package manager is treated the same as the market being absent.
        try {
            hasContentProvider = context.getPackageManager()
                    .resolveContentProvider("com.huawei.appmarket.commondata", 0) != null;
        } catch (Exception e) {
            hasContentProvider = false;
        }
        if (!hasContentProvider) {
            reportReferrerUnavailable();
            return;
        }

        Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            // The app's package name is passed as the only selection argument; no projection,
            // selection string or sort order is given.
            cursor = resolver.query(uri, null, null, new String[]{pkgName}, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Columns are read by position: 2 is the install-begin time, 1 is the click time,
                // and 0 is the referrer. Both times are decimal strings in seconds, and a
                // non-numeric value makes parseLong throw, which ends in the unavailable report.
                Time installBeginTime =
                        new Time(Long.parseLong(cursor.getString(2)), TimeUnit.SECONDS);
                Time referrerClickTime =
                        new Time(Long.parseLong(cursor.getString(1)), TimeUnit.SECONDS);
                String referrer = cursor.getString(0);
                ReferrerData referrerData = new ReferrerData(true, "HUAWEI",
                        installBeginTime, referrerClickTime, referrer);
                reportReferrerData(referrerData);
            } else {
                reportReferrerUnavailable();
            }
        } catch (Exception e) {
            reportReferrerUnavailable();
        } finally {
            // Closed in finally so the cursor is released on every path, including after an
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
