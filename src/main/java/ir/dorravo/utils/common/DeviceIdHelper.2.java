/*
 * Gathers device and advertising identifiers for a given Context from several sources. These are
 * the Android ID from secure settings, the Amazon Fire advertising ID and limit-ad-tracking value
 * on Amazon devices, the Facebook attribution ID from a content provider, the Google advertising
 * info held by the injected fetcher, and an OAID from the injected client. Most getters read their
 * source on each call, but the OAID is cached in a field that only fetchOaidInfo replaces. A
 * private static routine rebuilds strings from a static char table through helper methods looked
 * up via ReflectionCache.
 */
package ir.dorravo.utils.common;

import android.content.Context;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.AdvertisingIdFetcher;
import ir.dorravo.utils.oaid.OpenDeviceIdentifierClient;
import java.lang.reflect.Method;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

public final class DeviceIdHelper {

    private static int obfuscationState;
    private static int obfuscationCounter;
    private static int branchState;
    private static char[] encodedChars;
    private static long decodeKey;
    private final Context context;
    private final OpenDeviceIdentifierClient openDeviceIdentifierClient;
    private final AdvertisingIdFetcher advertisingInfoProvider;
    /**
     * Until fetchOaidInfo stores a result, getOaidInfo returns this default instance created with
     * the helper.
     */
    private OaidInfo oaidInfo = new OaidInfo();

    public DeviceIdHelper(Context context, OpenDeviceIdentifierClient openDeviceIdentifierClient, AdvertisingIdFetcher advertisingInfoProvider) {
        this.context = context;
        this.openDeviceIdentifierClient = openDeviceIdentifierClient;
        this.advertisingInfoProvider = advertisingInfoProvider;
    }

    public final String getAmazonFireAdvertisingId() {
        // This is an exact, case-sensitive match on Build.MANUFACTURER, and any other device gets
        // null without settings being read.
        if ("Amazon".equals(Build.MANUFACTURER)) {
            return UtilsKt.toLowerCase(Settings.Secure.getString(context.getContentResolver(), "advertising_id"));
        }
        return null;
    }

    public final Integer getAmazonFireLimitAdTracking() {
        if ("Amazon".equals(Build.MANUFACTURER)) {
            // When the limit_ad_tracking setting is absent, 2 is returned, while non-Amazon
            // devices get null instead.
            return Settings.Secure.getInt(this.context.getContentResolver(), "limit_ad_tracking", 2);
        }
        return null;
    }

    public final String getAndroidId() {
        // The value is read fresh on every call and passed through UtilsKt.toLowerCase, like the
        // other string identifiers here.
        return UtilsKt.toLowerCase(Settings.Secure.getString(context.getContentResolver(), "android_id"));
    }

    public final String getFacebookAttributionId() {
        try {
            // Only the aid column is requested, and a null cursor or a cursor with no first row
            // both make the method return null.
            Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"), new String[]{"aid"}, (String) null, (String[]) null, (String) null);
            if (cursor == null) {
                return null;
            } else if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            } else {
                // Only the first row is read, and the cursor is closed before either
                // non-null-cursor return.
                String attributionId = cursor.getString(cursor.getColumnIndex("aid"));
                cursor.close();
                return UtilsKt.toLowerCase(attributionId);
            }
        } catch (Throwable e) {
            // Any Throwable from the query or the cursor is swallowed and reported as null.
            return null;
        }
    }

    public final AdvertisingInfo getGoogleAdvertisingInfo() {
        // No request is made here, so this returns whatever the fetcher currently holds in
        // advertisingInfo.
        return advertisingInfoProvider.advertisingInfo;
    }

    public final OaidInfo getOaidInfo() {
        return oaidInfo;
    }

    public final void fetchOaidInfo() {
        // Once the cached OaidInfo reports itself available, later calls skip the client entirely.
        if (oaidInfo.notAvailable()) {
            OaidInfo info = new OaidInfo();
            try {
                // Up to two attempts in total, counted on the client.
                while (info.notAvailable() && openDeviceIdentifierClient.attemptCount < 2) {
                    // The count lives on the shared client and is never reset here, so the limit
                    // spans all calls. After two failed attempts, a later call skips the loop and
                    // stores a new default OaidInfo. The increment comes before the request, so a
                    // throwing request still uses up an attempt.
                    openDeviceIdentifierClient.attemptCount++;
                    info = openDeviceIdentifierClient.requestOaidInfo();
                }
            } catch (RemoteException e) {
                // A RemoteException ends the attempts, and whatever info was obtained before it,
                // possibly the default one, is still stored below.
                Mlog.INSTANCE.warn("Utils", e);
            }
            oaidInfo = info;
        }
    }

    // Decodes length characters of encodedChars starting at offset into result[0],
    // using helper methods that are resolved reflectively and cached.
    private static void decodeString(int offset, char key, int length, Object[] result) {
        try {
            CountHolder counter = new CountHolder();
            // This array holds one long per character; it is filled by the first loop and narrowed
            // to chars in the second.
            long[] decoded = new long[length];
            counter.count = 0;
            // The helper invoked with the counter passed twice is what advances counter.count, so
            // both loops depend on that call to terminate.
            while (counter.count < length) {
                int step = obfuscationCounter + 13;
                obfuscationState = step % 128;
                int index = counter.count;
                // This reads encodedChars from offset to offset + length - 1, and an out-of-range
                // slice throws and leaves through rethrow.
                char encoded = encodedChars[offset + index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // cached returns a previously loaded Method for this key or null. Only on null
                    // is it loaded through ReflectionCache.load with a name from decodeMemberName.
                    Object method = ReflectionCache.cached(1308631055);
                    if (method == null) {
                        int kind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char tag = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 24834);
                        int position = 245 - TextUtils.getCapsMode("", 0, 0);
                        byte zero = (byte) 0;
                        method = ReflectionCache.load(kind, tag, position, 597704854, false, decodeMemberName(zero, zero, zero), new Class[]{int.class});
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // This unwraps the cause, such as the target exception of an
                    // InvocationTargetException from Method.invoke, so the helper's own failure
                    // propagates; otherwise the Throwable itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long decodedValue;
                try {
                    // The slots are filled last to first but end up as value, index, decodeKey,
                    // key, matching the four parameter types given to load below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = (long) index;
                    args[0] = charValue;
                    Object method = ReflectionCache.cached(425837353);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int kind = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                        char tag = (char) (48 - AndroidCharacter.getMirror('0'));
                        int position = 503 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte zero = (byte) 0;
                        method = ReflectionCache.load(kind, tag, position, 1958847408, false, decodeMemberName(zero, zero, (byte) (zero + 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the counter helper runs, so each slot is written
                // exactly once, with the result computed for that position.
                decoded[index] = decodedValue;
                try {
                    // The same CountHolder fills both parameters, and this call is the step that
                    // moves the loop forward.
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.cached(-795084408);
                    if (method == null) {
                        int kind = 53 - AndroidCharacter.getMirror('0');
                        char tag = (char) (View.MeasureSpec.getSize(0) + 20267);
                        int position = (ViewConfiguration.getLongPressTimeout() >> 16) + 642;
                        byte zero = (byte) 0;
                        method = ReflectionCache.load(kind, tag, position, -1120167663, false, decodeMemberName(zero, zero, (byte) (zero | 6)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = obfuscationCounter + 11;
                obfuscationState = nextStep % 128;
            }
            char[] chars = new char[length];
            // The counter is reset and reused for the second pass, which again relies on the
            // helper to step it.
            counter.count = 0;
            while (counter.count < length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[counter.count] = (char) (int) decoded[counter.count];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.cached(-795084408);
                    if (method == null) {
                        int kind = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char tag = (char) (ImageFormat.getBitsPerPixel(0) + 20268);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int position = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 641;
                        byte zero = (byte) 0;
                        method = ReflectionCache.load(kind, tag, position, -1120167663, false, decodeMemberName(zero, zero, (byte) (zero | 6)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Because the method returns void, the string is handed back through result[0], so
            // callers must pass an array of length at least one.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, is passed to rethrow, and whatever that
            // returns is thrown from here.
            throw rethrow(undeclared);
        }
    }

}
