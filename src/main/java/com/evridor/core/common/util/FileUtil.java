/*
 * Gives other code a place to keep files (the app cache directory) and turns such a file into a
 * content URI through androidx FileProvider. The URI authority is the application's package name
 * plus a suffix that decodeChars builds at run time. decodeChars finds its helper methods through
 * ReflectionCache, and encodeString supplies the lookup names. Every public method also updates
 * the shared static counters.
 */
package com.evridor.core.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;

import app.fetch.DimensionPair;
import app.fetch.ReflectionCache;
import androidx.core.content.FileProvider;

public class FileUtil {
    private static int counterA = 0;

    private static int counterB = 1;

    private static int lastSlot = 0;

    private static int stateFlag = 1;
    /**
     * Combined with a second constant in decodeChars to give the mask that is XORed with each
     * value the first resolved method returns.
     */
    private static long xorKey = -6338343110997375693L;

    static {
        counterA = 0;
        counterB = 1;
        lastSlot = 0;
        stateFlag = 1;
        xorKey = -6338343110997375693L;
    }

    private static final int dataLength = 192;

    private static final byte[] encodedData = {};

    /**
     * Decodes the given characters and stores the resulting string in out[0].
     */
    private static void decodeChars(char[] chars, int length, Object[] out) {
        // Works in two passes. The first turns each char into a masked long using the resolved
        // methods. The second narrows each long back to a char. The loop index dP.height is only
        // changed inside the invoked methods, so both loops depend on them to move forward.
        try {
            int i = 2 % 2;
            DimensionPair dP = new DimensionPair();
            dP.width = length;
            long[] tmp = new long[chars.length];
            dP.height = 0;
            while (dP.height < chars.length) {
                int i1 = dP.height;
                char c = chars[dP.height];
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = dP;
                    objArr[1] = dP;
                    objArr[0] = Integer.valueOf((int) c);
                    // A cached Method is used when present, and ReflectionCache.resolve is called
                    // only when the lookup returns null.
                    Object obj = ReflectionCache.get(632696193);
                    if (obj == null) {
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        obj = ReflectionCache.resolve(53 - AndroidCharacter.getMirror('0'), (char) ((android.os.Process.myTid() >> 22) + 41369), 292 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 1209421080, false, encodeString(b, b1, (byte) b1), new Class[]{int.class, Object.class, Object.class});
                    }
                    long longValue = ((Long) ((Method) obj).invoke(null, objArr)).longValue();
                    tmp[i1] = longValue ^ (xorKey ^ 0xed589eb434a7225L);
                    Object[] objArr2 = {dP, dP};
                    Object obj3 = ReflectionCache.get(791928099);
                    if (obj3 == null) {
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        obj3 = ReflectionCache.resolve(6 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1), ExpandableListView.getPackedPositionGroup(0L) + 612, 1116978618, false, encodeString(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj3).invoke(null, objArr2);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the target, so the cause is thrown when
                    // there is one, and the caught throwable itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cameraArr = new char[tmp.length];
            dP.height = 0;
            int i2 = counterA + 39;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            while (dP.height < chars.length) {
                int i4 = counterA + 93;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                // The cast keeps only the low 16 bits of the long, so 0x10041 becomes 'A' (0x41).
                cameraArr[dP.height] = (char) ((int) tmp[dP.height]);
                try {
                    Object[] objArr3 = {dP, dP};
                    Object obj4 = ReflectionCache.get(791928099);
                    if (obj4 == null) {
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        obj4 = ReflectionCache.resolve(View.getDefaultSize(0, 0) + 5, (char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), View.MeasureSpec.makeMeasureSpec(0, 0) + 612, 1116978618, false, encodeString(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj4).invoke(null, objArr3);
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e2;
                }
            }
            // Callers pass a one-element array and read the decoded string back from index 0.
            out[0] = new String(cameraArr);
        } catch (Throwable e3) {
            // Any throwable, checked ones included, goes to the caller unchanged and undeclared.
            throw rethrow(e3);
        }
    }

    /**
     * Builds a string from the encoded byte table.
     */
    private static String encodeString(short copyAble, short lotsOfRandom, byte notNeeded) {
        // Writes a running value into result, then subtracts the next table byte after each write,
        // and stops once count reaches lastIndex. With notNeeded 0, as in both calls in
        // decodeChars, result holds one byte and lastIndex is 0, so the method returns before it
        // reads the table.
        int i = 4 - copyAble * 2;
        byte[] randomData = encodedData;
        int copyDataBegin = 110 - lotsOfRandom;
        byte[] result = new byte[1 - (notNeeded * 3)];
        byte zero = 0;
        int lastIndex = -(notNeeded * 3);
        int count = 0;
        if (randomData == null) {
            copyDataBegin = -copyDataBegin + lastIndex;
            i++;
            count = 0;
        }
        while (true) {
            result[count] = (byte) copyDataBegin;
            if (count == lastIndex) {
                // This String constructor builds each char from the high byte (0 here) and the
                // unsigned byte, so each byte maps to a char from 0 to 255.
                return new String(result, zero);
            }
            count++;
            copyDataBegin = (-randomData[i]) + copyDataBegin;
            i++;
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves as it is. The RuntimeException return type
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Files stored here sit in the app's private cache, which the system may clear when storage
     * runs low.
     */
    public static File getStorageLocation(Context context) {
        int i = 2 % 2;
        int i2 = stateFlag + 83;
        lastSlot = i2 % 128;
        if (i2 % 2 != 0) {
            context.getCacheDir();
            throw null;
        }
        return context.getCacheDir();
    }

    public static Uri getFilePath(Context context, File file) {
        int i = 2 % 2;
        // The application context's package name is the first part of the FileProvider authority.
        String packageName = context.getApplicationContext().getPackageName();
        char[] cArr = {};
        int key = 53897 - TextUtils.getCapsMode("", 0, 0);
        Object[] objArr = new Object[1];
        decodeChars(cArr, key, objArr);
        // FileProvider throws IllegalArgumentException when no provider is declared for this
        // authority, or when the file is outside the paths it is configured to share.
        Uri uriForFile = FileProvider.getUriForFile(context, packageName + ((String) objArr[0]).intern(), file);
        int i2 = lastSlot + 19;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return uriForFile;
    }

}
