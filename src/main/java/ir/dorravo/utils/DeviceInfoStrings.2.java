/*
 * Holds one place record as thirteen final fields set once by the constructor: eleven strings from
 * featureName to countryName, plus latitude and longitude. Beside it, decodeString builds a string
 * in two passes. The first pass turns each char of charTable, starting at offset, into a long
 * through two methods fetched by ReflectionCache and stores it in an array. The second pass
 * narrows each long to a char and puts the resulting String in result[0]. The static counters are
 * shared across calls and updated alternately on every step, and any failure in a reflective call
 * ends the loops and is rethrown.
 */
package ir.dorravo.utils;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

/**
 * Instances are immutable, because every instance field is final and assigned only in the
 * constructor.
 */
public final class DeviceInfoStrings {

    /**
     * Each counter is overwritten as the other plus a constant, reduced mod 128, so after its
     * first update it stays in 0..127. For example, with counterA at 0, the first pass sets
     * counterB to 47.
     */
    private static int counterA;
    private static int counterB;
    /**
     * decodeString reads this array from offset up to offset+length-1. A range past its end raises
     * ArrayIndexOutOfBoundsException, which goes to the outer catch like any other failure.
     */
    private static char[] charTable;
    /**
     * This field is only read here, and it is passed as the same seed argument for every character
     * position.
     */
    private static long lastSequence;

    public final String featureName;
    public final String adminArea;
    public final String group;
    public final String locality;
    public final String thoroughfare;
    public final String key;
    public final String format;
    public final String premises;
    public final String postalCode;
    public final String countryCode;
    public final String countryName;
    public final double latitude;
    public final double longitude;

    /**
     * Every argument is stored exactly as given, with no null or range checks, so null strings and
     * any double values are accepted.
     */
    public DeviceInfoStrings(String featureName, String adminArea, String group, String locality,
            String thoroughfare, String key, String format, String premises, String postalCode,
            String countryCode, String countryName, double latitude, double longitude) {
        this.featureName = featureName;
        this.adminArea = adminArea;
        this.group = group;
        this.locality = locality;
        this.thoroughfare = thoroughfare;
        this.key = key;
        this.format = format;
        this.premises = premises;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Decodes `length` characters of charTable starting at `offset` and stores the string in result[0].
    private static void decodeString(int offset, char seedChar, int length, Object[] result) {
        // Every Throwable reaches the outer catch and goes through rethrowUnchecked, including
        // array bounds errors and the ones rethrown below, so the method declares no checked
        // exceptions.
        try {
            int parity = 2 % 2;
            CountHolder countHolder = new CountHolder();
            // Holds one intermediate long per position: the first pass fills it and the second
            // narrows each entry to a char.
            long[] encoded = new long[length];
            countHolder.count = 0;
            Throwable failure;
            while (true) {
                // The first pass ends once the count reaches length. With length 0, both passes
                // end at once and result[0] gets an empty string.
                if (countHolder.count >= length) {
                    char[] chars = new char[length];
                    countHolder.count = 0;
                    while (true) {
                        if (countHolder.count >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // This update alternates with the one at step 119. For example, counterB
                        // at 47 gives step 100, which sets counterA to 100 and takes the even path
                        // at the bottom of this loop.
                        int step = counterB + 53;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            chars[countHolder.count] = (char) (int) encoded[countHolder.count];
                            try {
                                Object[] args = {countHolder, countHolder};
                                Object method = ReflectionCache.lookup(-795084408);
                                if (method == null) {
                                    int nameLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                                    char nameSeed = (char) (20266 - TextUtils.indexOf("", '0', 0));
                                    int nameOffset = android.os.Process.getGidForName("") + 643;
                                    byte b = (byte) 0;
                                    method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1120167663, false,
                                            resolveMethodName((byte) 6, b, (byte) b),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Narrowing the long to a char keeps only its low 16 bits.
                        chars[countHolder.count] = (char) (int) encoded[countHolder.count];
                        // Nothing else in this loop changes countHolder.count, so the loop can
                        // only move forward through this call, which receives the holder twice.
                        try {
                            Object[] args = {countHolder, countHolder};
                            Object method = ReflectionCache.lookup(-795084408);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int nameLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char nameSeed = (char) (android.os.Process.getGidForName("") + 20268);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int nameOffset = 643 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte b = (byte) 0;
                                method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1120167663, false,
                                        resolveMethodName((byte) 6, b, (byte) b),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // This break is reached only after an inner catch has set failure.
                    break;
                }
                int step = counterA + 47;
                counterB = step % 128;
                int branch = step % 2;
                int index = countHolder.count;
                // index is the zero-based position within the run, so charTable is read at
                // offset+index.
                char ch = charTable[offset + index];
                long charValue;
                try {
                    Object[] args = {(int) ch};
                    Object method = ReflectionCache.lookup(1308631055);
                    // When lookup returns null, the Method comes from resolve instead, with a
                    // fixed id and a single int parameter type that matches the boxed char code in
                    // args.
                    if (method == null) {
                        int nameLength = ExpandableListView.getPackedPositionType(0L) + 5;
                        char nameSeed = (char) (KeyEvent.normalizeMetaState(0) + 24834);
                        int nameOffset = 245 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 597704854, false,
                                resolveMethodName(b, b1, (byte) b1), new Class[]{int.class});
                    }
                    // The reflective result is unboxed from Long. Any other return type raises
                    // ClassCastException, which the catch below records as the failure.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long seed = lastSequence;
                long decoded;
                try {
                    // The argument order matches the parameter types given to resolve: the char
                    // value, the position, the seed, then seedChar as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) seedChar;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionCache.lookup(425837353);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                        char nameSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int nameOffset = 503 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte b = (byte) 5;
                        byte b1 = (byte) (b - 5);
                        method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1958847408, false,
                                resolveMethodName(b, b1, (byte) b1),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The value is stored at the index captured before the count-advancing call below,
                // so that call cannot shift where it lands.
                encoded[index] = decoded;
                try {
                    Object[] args = {countHolder, countHolder};
                    Object method = ReflectionCache.lookup(-795084408);
                    if (method == null) {
                        int nameLength = 5 - Color.alpha(0);
                        char nameSeed = (char) (20267 - TextUtils.indexOf("", "", 0));
                        int nameOffset = 642 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte b = (byte) 0;
                        method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1120167663, false,
                                resolveMethodName((byte) 6, b, (byte) b),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful call restarts the first loop. Any failure falls through to the
                    // break with failure already set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present and the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
