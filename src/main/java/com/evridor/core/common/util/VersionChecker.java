/*
 * Decides whether a version string unlocks developer options. canAccessDevOptions accepts the
 * string when isBeta finds a decoded marker inside it, and otherwise when isPreRelease finds that
 * the text before the first '.' fully matches a decoded regular expression. Both checks get their
 * constant through decryptString. decryptString runs a per-character keystream whose steps are
 * methods fetched through ReflectionCache, and it XORs each output character with the masks that
 * initConstants sets. The static block must run initConstants before any decoding, because the
 * masks start at zero until then.
 */
package com.evridor.core.common.util;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.CharLengthPair;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class VersionChecker {
    public static final int $stable = 0;
    private static int counterA;
    private static int counterB;
    public static final VersionChecker INSTANCE;
    /**
     * maskLong, maskInt and maskChar are set only by initConstants, and decryptString XORs each of
     * them with the same 64-bit constant when it builds each output character.
     */
    private static long maskLong;
    private static int maskInt;
    /**
     * cursorHigh is assigned only in the static block, so every "cursorHigh + n" in this class is
     * 1 + n, and its parity is fixed.
     */
    private static int cursorLow;
    private static int cursorHigh;
    private static char maskChar;
    private static int stateLow;
    private static int stateHigh;
    /**
     * decodeString reads its delta bytes from this table, but only when it is asked for more than
     * one byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedValue;

    static {
        // The counters are set before initConstants, and INSTANCE is created last, so the masks
        // are in place before any instance method can decode a string.
        seedValue = 28;
        counterA = 0;
        counterB = 1;
        cursorLow = 0;
        cursorHigh = 1;
        stateLow = 0;
        stateHigh = 1;
        initConstants();
        INSTANCE = new VersionChecker();
        int step = stateHigh + 15;
        stateLow = step % 128;
        int parity = step % 2;
    }

    private VersionChecker() {
    }

    /**
     * Takes the leading segment of the version, decodes a pattern, and reports whether that whole
     * segment matches the pattern.
     */
    private final boolean isPreRelease(String version) {
        int pad = 2 % 2;
        // substringBefore returns the text before the first '.', or the whole version when there
        // is none: "12.4.1" gives "12", and "nightly" stays "nightly".
        CharSequence versionPart = (CharSequence) StringsKt.substringBefore(version, '.', version);
        char[] keyData = {};
        char[] cipherText = {};
        long flags = ExpandableListView.getPackedPositionForGroup(0);
        // The offset passed to decryptString is a fixed base minus the sign (-1, 0 or 1) of the
        // packed position of group 0.
        int r1 = -97552779 - (flags < 0L ? -1 : flags == 0L ? 0 : 1);
        long sElapsed = SystemClock.currentThreadTimeMillis();
        // The seed is 52256 plus the result of comparing the thread's CPU time against -1, which
        // gives 1 whenever that time is above -1.
        char lastChar = (char) ((sElapsed < -1L ? -1 : sElapsed == -1L ? 0 : 1) + 52256);
        char[] stateData = {};
        Object[] r = new Object[1];
        // decryptString hands its result back through the one-slot array r, so r[0] is read only
        // after the call returns.
        VersionChecker.decryptString(keyData, cipherText, r1, lastChar, stateData, r);
        String patternString = ((String) r[0]).intern();
        Regex regex = new Regex(patternString);
        Intrinsics.checkNotNullParameter(versionPart, "");
        // Regex.matches requires the entire segment to match, not just a substring, so "12" is
        // checked as a whole.
        boolean isPreRelease = regex.matches(versionPart);
        int c3 = cursorHigh + 93;
        cursorLow = c3 % 128;
        int c4 = c3 % 2;
        return isPreRelease;
    }

    /**
     * Reports whether a decoded marker occurs anywhere in the version string. Whether case is
     * ignored depends on the branch taken.
     */
    private final boolean isBeta(String version) {
        int pad = 2 % 2;
        int c1 = cursorHigh + 35;
        cursorLow = c1 % 128;
        int c2 = c1 % 2;
        CharSequence versionText = version;
        char[] keyData = {};
        char[] cipherText = {};
        boolean isBeta;
        // cursorHigh is 1, so c1 is 36 and c2 is 0, and the else branch runs. There,
        // MeasureSpec.getSize(0) gives offset 0, and the match is case-sensitive.
        if (c2 != 0) {
            int offset = View.MeasureSpec.getSize(1);
            // getPackedPositionGroup of a small positive value reads the upper 32 bits, which are
            // zero here, so both branches pass the seed 64684.
            char seed = (char) (64684 - ExpandableListView.getPackedPositionGroup(1L));
            char[] stateData = {};
            Object[] r = new Object[1];
            VersionChecker.decryptString(keyData, cipherText, offset, seed, stateData, r);
            isBeta = StringsKt.contains(versionText, (CharSequence) ((String) r[0]).intern(), true);
        } else {
            int offset = View.MeasureSpec.getSize(0);
            char seed = (char) (64684 - ExpandableListView.getPackedPositionGroup(0L));
            char[] stateData = {};
            Object[] r = new Object[1];
            VersionChecker.decryptString(keyData, cipherText, offset, seed, stateData, r);
            isBeta = StringsKt.contains(versionText, (CharSequence) ((String) r[0]).intern(), false);
        }
        return isBeta;
    }

    /**
     * Grants access when the version contains the beta marker, or when its leading segment matches
     * the pre-release pattern. A null version throws from checkNotNullParameter before any check
     * runs.
     */
    public final boolean canAccessDevOptions(String version) {
        int pad = 2 % 2;
        int c1 = cursorHigh + 31;
        cursorLow = c1 % 128;
        int c2 = c1 % 2;
        Intrinsics.checkNotNullParameter(version, "");
        // A beta match returns true straight away, so isPreRelease runs only for versions without
        // the marker.
        if (!isBeta(version)) {
            int c3 = cursorHigh + 119;
            cursorLow = c3 % 128;
            // With cursorHigh at 1, c3 is 120, which is even, so this branch is not taken.
            if (c3 % 2 != 0) {
                isPreRelease(version);
                ((Object) null).hashCode();
                throw null;
            }
            // The pre-release result decides the outcome when the beta check fails: a match falls
            // through to return true, and no match returns false.
            if (!isPreRelease(version)) {
                int c4 = cursorHigh + 81;
                cursorLow = c4 % 128;
                // c4 is 82, which is even, so the method reaches return false without entering
                // this block.
                if (c4 % 2 != 0) {
                    int d = 1 / 0;
                }
                return false;
            }
        }
        return true;
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decryptString(char[] keyData, char[] cipherText, int offset, char seed, char[] stateData,
            Object[] result) {
        // Every failure, checked or not, ends in the outer catch and is rethrown unchanged by
        // rethrow, so callers see the original exception type.
        try {
            int pad = 2 % 2;
            CharLengthPair charLengthPair = new CharLengthPair();
            // Both inputs are copied into new arrays, and only the copies are modified. stateData
            // needs at least four entries, because of the % 4 index below, and keyData needs at
            // least three, because of the write to index 2.
            int size1 = stateData.length;
            char[] firstChar = new char[size1];
            int size2 = keyData.length;
            char[] secondChar = new char[size2];
            System.arraycopy(stateData, 0, firstChar, 0, size1);
            System.arraycopy(keyData, 0, secondChar, 0, size2);
            // The seed is mixed into the first state character and the offset into the third key
            // character, so the same arrays decode differently under different seed and offset
            // pairs.
            firstChar[0] ^= seed;
            secondChar[2] += (char) offset;
            int outputLength = cipherText.length;
            char[] result2 = new char[outputLength];
            charLengthPair.length = 0;
            // charLengthPair.length is the output position. It advances by one per character until
            // it reaches cipherText.length. An empty cipherText yields an empty string.
            while (charLengthPair.length < outputLength) {
                Throwable error;
                step: {
                    int keyIndex;
                    int stateIndex;
                    try {
                        Object[] args = {charLengthPair};
                        // Each helper method is looked up by a numeric id. ReflectionCache.resolve
                        // runs only on a cache miss, so the arguments built inside these blocks
                        // matter only for the first lookup.
                        Object method = ReflectionCache.getCached(733157847);
                        if (method == null) {
                            long nanosA = SystemClock.elapsedRealtimeNanos();
                            long nanosB = SystemClock.elapsedRealtimeNanos();
                            method = ReflectionCache.resolve(6 - (nanosA < 0L ? -1 : nanosA == 0L ? 0 : 1),
                                    (char) ((nanosB < 0L ? -1 : nanosB == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 168, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        // The first two helpers take the shared pair and return two indexes:
                        // keyIndex selects from the key copy, and stateIndex selects from both
                        // copies.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {charLengthPair};
                        Object method2 = ReflectionCache.getCached(-1998393198);
                        if (method2 == null) {
                            int nameLength = 6 - ImageFormat.getBitsPerPixel(0);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            method2 = ReflectionCache.resolve(nameLength,
                                    (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1)
                                    + 48296), 38 - android.os.Process.getGidForName(""), -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        stateIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The state character at position mod 4 is scaled by 32718. Together with the
                    // key character, it feeds the helper that updates charLengthPair.
                    int mixed = firstChar[charLengthPair.length % 4] * 32718;
                    char keyChar = secondChar[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = charLengthPair;
                        Object method = ReflectionCache.getCached(-1828556177);
                        if (method == null) {
                            int nameLength = ImageFormat.getBitsPerPixel(0) + 8;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char tag = (char) (3183
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            int start = 542 - ImageFormat.getBitsPerPixel(0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolve(nameLength, tag, start, -22932746, false,
                                    decodeString(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    int mixed2 = firstChar[stateIndex] * 32718;
                    char keyChar2 = secondChar[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyChar2;
                        args[0] = mixed2;
                        Object method = ReflectionCache.getCached(311642925);
                        if (method == null) {
                            int nameLength = TextUtils.indexOf("", '0', 0) + 6;
                            char tag = (char) TextUtils.indexOf("", "", 0);
                            int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 398;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolve(nameLength, tag, start, 2134059956, false,
                                    decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // The third helper combines the scaled state character at stateIndex with
                        // the key character and returns the new key character for that slot.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // Both copies are updated at stateIndex before the output is formed, so later
                    // positions depend on every earlier step.
                    secondChar[stateIndex] = charValue;
                    firstChar[stateIndex] = charLengthPair.symbol;
                    int index = charLengthPair.length;
                    char cipherChar = cipherText[charLengthPair.length];
                    // The output character is the updated state character XOR the cipher character
                    // XOR the three masks after each is unmasked, truncated to 16 bits.
                    result2[index] = (char) (int) (firstChar[stateIndex] ^ cipherChar
                            ^ (maskLong ^ 0x24faedca4055ec65L)
                            ^ (int) (maskInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (maskChar ^ 0x24faedca4055ec65L));
                    charLengthPair.length++;
                    int tick = counterA + 23;
                    counterB = tick % 128;
                    int parity = tick % 2;
                    continue;
                }
                // Reflective calls wrap thrown exceptions, so the cause is thrown when present,
                // and the raw error only when there is none.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // counterA is never assigned in this class, so tick is 89, which is odd, and the
            // method returns normally after filling result[0].
            result[0] = new String(result2);
            int tick = counterA + 89;
            counterB = tick % 128;
            if (tick % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initConstants() {
        // These values are the masked forms of the XOR terms used in decryptString.
        maskLong = 2664703582461619301L;
        maskInt = 1079372901;
        maskChar = '\ub39d';
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(int length, short offset, byte seed) {
        // The output holds 1 - 4 * length bytes, and the loop stops when index reaches -4 *
        // length. With length 0, as every call here passes, exactly one byte is written from seed
        // * 3 + 103, and the method returns before reading the table.
        int len = length * 4;
        byte[] bytes = encodedBytes;
        int position = offset + 4;
        int value = seed * 3 + 103;
        byte[] ret = new byte[1 - len];
        int last = 0 - len;
        int index;
        if (bytes == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            ret[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor puts the high byte 0 above each byte, so
                // each char equals the unsigned byte value.
                return new String(ret, 0);
            }
            byte delta = bytes[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * Generic inference lets any Throwable pass as unchecked. The method never returns, and
     * callers write "throw rethrow(t)" only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
