/*
 * Rewrites a string through twenty successive String.replace calls, where each search string and
 * each replacement is rebuilt on every call by one of two private decoders, transformChars or
 * decodeLongs. Each decoder hands back its String through a one-element Object array. Both
 * decoders build characters one at a time and pass each through static methods fetched from
 * ReflectionCache, using loadMethod with a name from expandTable whenever getCached returns null.
 * Their loop counters move forward only through such a reflective call. The static counters
 * stateA, stateB, stateL and stateO are shared between the methods and rewritten as running sums
 * mod 128, and their parity picks branches. Any failure inside a decoder is unwrapped from its
 * reflective wrapper and rethrown unchecked through rethrowUnchecked.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

/**
 * Holds only static members. The counters are read and written without synchronization, so their
 * values depend on the order of every call made through the class.
 */
public class PersianUtil {
    /**
     * Byte table that expandTable reads its per-step decrements from. Because it is non-null,
     * expandTable always takes its table-reading branch.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Seed that every expandTable call site narrows to a byte. It is assigned once in the static
     * block and, being final, never changes.
     */
    private static final int ZERO_KEY;
    /**
     * Written by decodeLongs from stateB and again at the end of transformChars. transformChars
     * reads it to compute stateB and the reversal start.
     */
    private static int stateA;
    /**
     * Written only by transformChars; read by decodeLongs to pick its branch and by the last step
     * of transformChars. Its starting value of 1 makes the first transformChars exit compute 1 +
     * 79 = 80.
     */
    private static int stateB;
    /**
     * Never assigned after the static block and private to this class, so convertToEnglishNumber
     * derives the same toggle from it on every call.
     */
    private static int stateL;
    /**
     * Set by convertToEnglishNumber to (stateL + 89) % 128, or to (stateL + 31) % 128 when the
     * input is null.
     */
    private static int stateO;
    /**
     * Second int argument of the per-character reflective map in transformChars. The same value is
     * used for every character of every decoded string.
     */
    private static int keyInt;
    /**
     * Input characters for decodeLongs, which reads it at indices derived from its start argument
     * and the running index.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the second reflective call in decodeLongs,
     * alongside the mapped value, the position and the key char.
     */
    private static long keyLong;

    static {
        // Runs once at class initialization. Only ZERO_KEY is final; the other fields are mutable
        // statics rewritten by the methods below.
        ZERO_KEY = 0;
        stateA = 0;
        stateB = 1;
        stateL = 0;
        stateO = 1;
        keyInt = 1843926338;
        charTable = new char[]{};
        keyLong = 5238452557336767778L;
    }

    /**
     * Returns null for null input. Otherwise every occurrence of each decoded target is swapped
     * for its decoded partner, in a fixed order where each replace works on the output of the one
     * before.
     */
    public static String convertToEnglishNumber(String text) {
        int padding = 2 % 2;
        // Because stateL stays 0, toggle is 89 on every call. That value is odd, so the throw
        // below is skipped and stateO becomes 89.
        int state = stateL;
        int toggle = state + 89;
        stateO = toggle % 128;
        if (toggle % 2 == 0) {
            throw null;
        }
        // Null input comes back unchanged after only a stateO update, without running either
        // decoder or touching stateA or stateB.
        if (text == null) {
            state += 31;
            stateO = state % 128;
            int parity = state % 2;
            return text;
        }
        // Each step decodes a pair of strings and replaces the first one with the second one.
        Object[] decoded = new Object[1];
        // Arguments are reverse, source, rotation, length and offset. Color.rgb(0, 0, 0) is
        // 0xFF000000, i.e. -16777216, so the offset here is -16775394 + 16777216 = 1822. That
        // amount is added to each source char before the reflective map.
        transformChars(false, new char[]{'\0'}, 1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1, -16775394 - Color.rgb(0, 0, 0), decoded);
        // On normal return both decoders have stored a String in out[0], so this cast holds.
        // intern yields the canonical instance for the decoded text.
        String target = ((String) decoded[0]).intern();
        // The idiom x > 0 ? 1 : x == 0 ? 0 : -1, used throughout, maps a platform value to -1, 0
        // or 1. Each such argument is therefore its constant moved by at most one.
        float minVolume = AudioTrack.getMinVolume();
        // A fresh one-element array for each decoder call keeps every read of decoded[0] tied to
        // the call just made.
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, View.combineMeasuredStates(0, 0) + 1,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, 94 - View.MeasureSpec.getSize(0), decoded);
        // String.replace swaps every literal, non-regex occurrence; an empty target would insert
        // the replacement between all characters. Later replaces see the output of earlier ones,
        // so reordering these steps can change the result.
        String converted = text.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, 1 - KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getEdgeSlop() >> 16) + 1, 1823 - TextUtils.getTrimmedLength(""), decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        // decodeLongs takes length, key char and start index. The length is the number of chars
        // produced, and start positions the reads in charTable.
        decodeLongs(-TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.getTrimmedLength(""),
                View.resolveSizeAndState(0, 0, 0), decoded);
        // Here the target came from transformChars and the replacement from decodeLongs. Either
        // decoder can supply either side of a pair.
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        decodeLongs(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1 - KeyEvent.keyCodeFromString(""), decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeLongs(KeyEvent.keyCodeFromString("") + 1, (char) (Gravity.getAbsoluteGravity(0, 0) + 2726),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, 1 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                -android.os.Process.getGidForName(""), 1824 - TextUtils.lastIndexOf("", '0', 0), decoded);
        target = ((String) decoded[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        decoded = new Object[1];
        decodeLongs(1 - (KeyEvent.getMaxKeyCode() >> 16), (char) (57252 - KeyEvent.keyCodeFromString("")),
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        decodeLongs((ViewConfiguration.getScrollBarSize() >> 8) + 1, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                4 - View.resolveSizeAndState(0, 0, 0), decoded);
        target = ((String) decoded[0]).intern();
        // The thread CPU time feeds only the sign idiom, compared against -1 rather than 0, to
        // adjust the key char.
        long threadTime = SystemClock.currentThreadTimeMillis();
        decoded = new Object[1];
        decodeLongs((ViewConfiguration.getPressedStateDuration() >> 16) + 1,
                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8017),
                (byte) KeyEvent.getModifierMetaStateMask() + 6, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        maxVolume = AudioTrack.getMaxVolume();
        float length = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        decodeLongs(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, (char) (android.os.Process.myTid() >> 22),
                6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        target = ((String) decoded[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                1 - TextUtils.indexOf("", "", 0), KeyEvent.normalizeMetaState(0) + 99, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        long cpuTime = android.os.Process.getElapsedCpuTime();
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, -TextUtils.lastIndexOf("", '0', 0),
                cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1, Color.blue(0) + 1828, decoded);
        target = ((String) decoded[0]).intern();
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        length = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, -TextUtils.indexOf("", '0', 0, 0),
                actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1,
                100 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        maxVolume = AudioTrack.getMaxVolume();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        decoded = new Object[1];
        decodeLongs(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1,
                (char) (23444 - TextUtils.lastIndexOf("", '0', 0)),
                8 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, 1 - (ViewConfiguration.getEdgeSlop() >> 16),
                1 - TextUtils.getOffsetAfter("", 0), 101 - TextUtils.getCapsMode("", 0, 0), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        maxVolume = AudioTrack.getMaxVolume();
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, -(byte) KeyEvent.getModifierMetaStateMask(),
                maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, 1830 - (ViewConfiguration.getEdgeSlop() >> 16),
                decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, -TextUtils.indexOf("", '0', 0), View.MeasureSpec.getMode(0) + 1,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 102, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        // AndroidCharacter.getMirror('0') returns '0' itself, 48, since a digit has no mirrored
        // form, so the rotation is 48 - 47 = 1. Color.argb(0, 0, 0, 0) is 0, leaving an offset of
        // 1831.
        transformChars(true, new char[]{'\0'}, AndroidCharacter.getMirror('0') - 47,
                1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1831 - Color.argb(0, 0, 0, 0), decoded);
        target = ((String) decoded[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decoded = new Object[1];
        decodeLongs(-(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 8, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        // Color.green(0) is 0, so the length argument is 1.
        transformChars(true, new char[]{'\0'}, 1 - Drawable.resolveOpacity(0, 0), Color.green(0) + 1,
                1678 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), decoded);
        target = ((String) decoded[0]).intern();
        minVolume = AudioTrack.getMinVolume();
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, -TextUtils.lastIndexOf("", '0'),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, TextUtils.indexOf("", "") + 94, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        // Uptime is reduced to its sign by the idiom and becomes the length argument directly.
        long uptime = SystemClock.uptimeMillis();
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, -ImageFormat.getBitsPerPixel(0),
                uptime < 0L ? -1 : uptime == 0L ? 0 : 1, KeyEvent.getDeadChar(0, 0) + 1679, decoded);
        target = ((String) decoded[0]).intern();
        threadTime = SystemClock.currentThreadTimeMillis();
        decoded = new Object[1];
        decodeLongs(-TextUtils.lastIndexOf("", '0', 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, TextUtils.indexOf("", "") + 1, -TextUtils.lastIndexOf("", '0'),
                (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 1680, decoded);
        target = ((String) decoded[0]).intern();
        long nanos = SystemClock.elapsedRealtimeNanos();
        decoded = new Object[1];
        // Color.rgb(0, 0, 0) + 16779942 is -16777216 + 16779942 = 2726, the key char for this
        // decodeLongs call.
        decodeLongs(nanos < 0L ? -1 : nanos == 0L ? 0 : 1, (char) (Color.rgb(0, 0, 0) + 16779942),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 2, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, -TextUtils.indexOf("", '0', 0, 0), -MotionEvent.axisFromString(""),
                KeyEvent.normalizeMetaState(0) + 1681, decoded);
        target = ((String) decoded[0]).intern();
        quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decoded = new Object[1];
        decodeLongs(1 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1), (char) (57252 - View.getDefaultSize(0, 0)),
                (ViewConfiguration.getTapTimeout() >> 16) + 3, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        // -16777215 - Color.rgb(0, 0, 0) is -16777215 + 16777216 = 1, the decoded length.
        decodeLongs(-16777215 - Color.rgb(0, 0, 0), (char) (TextUtils.lastIndexOf("", '0') + 1),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9, decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        // 53 - getMirror('0') is 53 - 48 = 5, used as the start index.
        decodeLongs(-TextUtils.indexOf("", '0'), (char) (8018 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                53 - AndroidCharacter.getMirror('0'), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        decodeLongs(View.MeasureSpec.getSize(0) + 1, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 10, decoded);
        target = ((String) decoded[0]).intern();
        long realtime = SystemClock.elapsedRealtime();
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, 1 - Color.argb(0, 0, 0, 0),
                1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                100 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        cpuTime = android.os.Process.getElapsedCpuTime();
        decoded = new Object[1];
        transformChars(true, new char[]{'\0'}, 1 - TextUtils.getCapsMode("", 0, 0),
                cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1, (android.os.Process.myTid() >> 22) + 1684, decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, 1 - View.MeasureSpec.getMode(0), 1 - Gravity.getAbsoluteGravity(0, 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 100, decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        decoded = new Object[1];
        // The rotation -16777215 - Color.rgb(0, 0, 0) evaluates to 1. Color.red(0) is 0, so the
        // offset is 1685.
        transformChars(true, new char[]{'\0'}, -16777215 - Color.rgb(0, 0, 0), 1 - Color.argb(0, 0, 0, 0),
                Color.red(0) + 1685, decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                Gravity.getAbsoluteGravity(0, 0) + 1, 101 - (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        cpuTime = android.os.Process.getElapsedCpuTime();
        decoded = new Object[1];
        // Color.alpha(0) is 0, so the offset is 1686.
        transformChars(false, new char[]{'\0'}, TextUtils.getTrimmedLength("") + 1,
                cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1, Color.alpha(0) + 1686, decoded);
        target = ((String) decoded[0]).intern();
        length = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                1 - (ViewConfiguration.getTapTimeout() >> 16), 102 - View.MeasureSpec.getMode(0), decoded);
        converted = converted.replace(target, ((String) decoded[0]).intern());

        realtime = SystemClock.elapsedRealtime();
        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        decoded = new Object[1];
        transformChars(false, new char[]{'\0'}, TextUtils.getTrimmedLength("") + 1,
                realtime < 0L ? -1 : realtime == 0L ? 0 : 1,
                1688 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), decoded);
        target = ((String) decoded[0]).intern();
        decoded = new Object[1];
        // 49 - getMirror('0') is 49 - 48 = 1, the length of the last decoded replacement.
        decodeLongs(49 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                7 - TextUtils.lastIndexOf("", '0', 0), decoded);
        // The last replace is returned directly, so the result reflects all twenty steps applied
        // in order.
        return converted.replace(target, ((String) decoded[0]).intern());
    }

    // Builds a string from charTable entries passed through reflectively resolved transforms.
    private static void decodeLongs(int length, char key, int start, Object[] out) {
        // Every exception, including those rethrown from reflective calls, lands in the outer
        // catch and leaves through rethrowUnchecked. Callers therefore get the original Throwable
        // without a checked signature.
        try {
            int padding = 2 % 2;
            // CountHolder.count is the loop index. It is handed to the third reflective call,
            // which is the only statement that moves it forward in this loop, so the loop ends
            // only if that call advances it.
            CountHolder countHolder = new CountHolder();
            // Holds one long per output char. A negative length throws NegativeArraySizeException
            // here, which leaves through rethrowUnchecked; a length of 0 yields an empty string.
            long[] values = new long[length];
            countHolder.count = 0;
            while (countHolder.count < length) {
                // stateA becomes (stateB + 45) % 128. The parity of the sum picks between the two
                // branches, which differ in how they index charTable and how they compute the
                // loadMethod arguments.
                int toggle = stateB + 45;
                stateA = toggle % 128;
                Throwable failure;
                step: {
                    if (toggle % 2 != 0) {
                        int index = countHolder.count;
                        // Unsigned shift indexing: with start 6 and index 1 this reads
                        // charTable[3], while the other branch would read charTable[7].
                        char source = charTable[start >>> index];
                        long mapped;
                        try {
                            Object[] args = {(int) source};
                            // The int is a cache key. On a miss the Method is built by loadMethod
                            // from a name produced by expandTable, declared with a single int
                            // parameter.
                            Object method = ReflectionCache.getCached(1308631055);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                byte seed = (byte) ZERO_KEY;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.loadMethod(TextUtils.indexOf("", "") + 5,
                                        (char) (24834 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        245 - Color.argb(0, 0, 0, 0), 597704854, false,
                                        expandTable(seed, seedCopy, (byte) (seedCopy | 6)), new Class[]{int.class});
                            }
                            // Invoked as a static method with a null receiver. The boxed Long
                            // result is unboxed into mapped.
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // break step leaves the labeled block and falls through to the unwrap
                            // code after it. Only failures reach that code, since each successful
                            // pass ends with continue.
                            failure = e;
                            break step;
                        }
                        long position = index;
                        long seedValue = keyLong;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            // The array is filled as mapped, position, keyLong, key, matching the
                            // declared long, long, long, int parameters. The key char is widened
                            // to int.
                            args[3] = (int) key;
                            args[2] = seedValue;
                            args[1] = position;
                            args[0] = mapped;
                            Object method = ReflectionCache.getCached(425837353);
                            if (method == null) {
                                byte seed = (byte) ZERO_KEY;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.loadMethod(Drawable.resolveOpacity(0, 0) + 5,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        View.resolveSizeAndState(0, 0, 0) + 503, 1958847408, false,
                                        expandTable(seed, seedCopy, (byte) (seedCopy + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        // Stores the decoded long for the second pass; no narrowing to char
                        // happens yet.
                        values[index] = decodedValue;
                        try {
                            // Both arguments are the same CountHolder. This call is the sole step
                            // that moves count on in this loop.
                            Object[] args = {countHolder, countHolder};
                            Object method = ReflectionCache.getCached(-795084408);
                            if (method == null) {
                                byte seed = (byte) ZERO_KEY;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.loadMethod((android.os.Process.myTid() >> 22) + 5,
                                        (char) (20267 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 642, -1120167663, false,
                                        expandTable(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the loop with the new count and recomputes the
                            // branch parity from stateB.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int index = countHolder.count;
                        // Plain offset indexing: start + index walks charTable forward from start,
                        // one entry per output char.
                        char source = charTable[start + index];
                        long mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.getCached(1308631055);
                            if (method == null) {
                                int nameLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char nameKey = (char) (TextUtils.indexOf("", "") + 24834);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                byte seed = (byte) ZERO_KEY;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.loadMethod(nameLength, nameKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 245,
                                        597704854, false, expandTable(seed, seedCopy, (byte) (seedCopy | 6)),
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        long position = index;
                        long seedValue = keyLong;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seedValue;
                            args[1] = position;
                            args[0] = mapped;
                            Object method = ReflectionCache.getCached(425837353);
                            if (method == null) {
                                int nameLength = 5 - Color.alpha(0);
                                char nameKey = (char) (-1 - MotionEvent.axisFromString(""));
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                byte seed = (byte) ZERO_KEY;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.loadMethod(nameLength, nameKey,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 502, 1958847408, false,
                                        expandTable(seed, seedCopy, (byte) (seedCopy + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        values[index] = decodedValue;
                        try {
                            Object[] args = {countHolder, countHolder};
                            Object method = ReflectionCache.getCached(-795084408);
                            if (method == null) {
                                byte seed = (byte) ZERO_KEY;
                                byte seedCopy = (byte) seed;
                                method = ReflectionCache.loadMethod(5 - TextUtils.getOffsetAfter("", 0),
                                        (char) (Color.rgb(0, 0, 0) + 16797483),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 642, -1120167663, false,
                                        expandTable(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Method.invoke wraps an exception thrown by the invoked method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error. Failures without a cause, such as cast errors, are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The second pass turns each stored long into a char, in index order.
            char[] chars = new char[length];
            // Reset is required because the first pass leaves count at length.
            countHolder.count = 0;
            // stateA is updated from stateB + 75 once per decode, after all values are computed.
            int toggle = stateB + 75;
            stateA = toggle % 128;
            if (toggle % 2 != 0) {
                int unusedRemainder = 2 % 4;
            }
            while (countHolder.count < length) {
                // The cast keeps only the low 16 bits, so a long of 0x10041 becomes char 0x41,
                // 'A'.
                chars[countHolder.count] = (char) (int) values[countHolder.count];
                try {
                    Object[] args = {countHolder, countHolder};
                    Object method = ReflectionCache.getCached(-795084408);
                    if (method == null) {
                        int nameLength = 5 - KeyEvent.keyCodeFromString("");
                        char nameKey = (char) (20267 - (ViewConfiguration.getTapTimeout() >> 16));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte seed = (byte) ZERO_KEY;
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.loadMethod(nameLength, nameKey,
                                643 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), -1120167663, false,
                                expandTable(seed, seedCopy, (byte) seedCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in the first pass, but thrown straight from the catch
                    // block.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The output string is built from the whole chars array, so its length equals the
            // length argument.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a string from offset chars passed through a reflective transform, then rotates and optionally reverses it.
    private static void transformChars(boolean reverse, char[] source, int rotation, int length, int offset,
            Object[] out) {
        // Same exception routing as decodeLongs: every error reaches the outer catch and
        // rethrowUnchecked.
        try {
            int padding = 2 % 2;
            // TripleInt carries the loop state: third is the index, first the source char just
            // read, and second the rotation amount. The whole object goes to the reflective step
            // call.
            TripleInt tripleInt = new TripleInt();
            // Output buffer of exactly length chars, filled in the main loop and then rotated and
            // optionally reversed.
            char[] result = new char[length];
            tripleInt.third = 0;
            Throwable failure;
            decode: while (true) {
                // Once the index reaches length, the finishing block runs: rotate, optionally
                // reverse, then publish.
                if (tripleInt.third >= length) {
                    // Left rotation by rotation places: with length 5 and "abcde", rotation 2
                    // moves "cde" to the front and "ab" to the end, giving "cdeab". rotation must
                    // not exceed length, or an arraycopy length or index turns negative and
                    // throws.
                    if (rotation > 0) {
                        tripleInt.second = rotation;
                        char[] copy = new char[length];
                        // The snapshot is needed because the two arraycopy calls below write into
                        // result while they read the old order.
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - tripleInt.second, tripleInt.second);
                        System.arraycopy(copy, tripleInt.second, result, 0, length - tripleInt.second);
                    }
                    if (reverse) {
                        // stateB becomes (stateA + 49) % 128. An even sum starts the reversal at
                        // index 1, leaving reversed[0] as '\0'; an odd sum starts at 0. From
                        // stateA 80, for example, 129 is odd and the full reversal runs.
                        int toggle = stateA + 49;
                        stateB = toggle % 128;
                        char[] reversed;
                        if (toggle % 2 == 0) {
                            reversed = new char[length];
                            tripleInt.third = 1;
                        } else {
                            reversed = new char[length];
                            tripleInt.third = 0;
                        }
                        while (tripleInt.third < length) {
                            int step = stateA + 41;
                            stateB = step % 128;
                            int parity = step % 2;
                            // Mirror copy: "cdeab" becomes "baedc".
                            reversed[tripleInt.third] = result[length - tripleInt.third - 1];
                            try {
                                // As in the main loop, only this call can move tripleInt.third, so
                                // it drives the reversal loop to its end.
                                Object[] args = {tripleInt, tripleInt};
                                Object method = ReflectionCache.getCached(-92812012);
                                if (method == null) {
                                    byte seed = (byte) ZERO_KEY;
                                    byte seedCopy = (byte) seed;
                                    method = ReflectionCache.loadMethod(4 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (TextUtils.getOffsetAfter("", 0) + 59748),
                                            Drawable.resolveOpacity(0, 0) + 453, -1747473011, false,
                                            expandTable(seed, seedCopy, (byte) (seedCopy + 5)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    // The result is stored in out[0] before stateA is updated from stateB + 79.
                    out[0] = new String(result);
                    int toggle = stateB + 79;
                    stateA = toggle % 128;
                    if (toggle % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // Per-character step: read the source char, add offset, then replace that value
                // with the reflective map of it and keyInt.
                tripleInt.first = source[tripleInt.third];
                // The sum is cast to char, so it wraps modulo 65536. An offset of 1822 and source
                // char 0 give char 1822.
                result[tripleInt.third] = (char) (offset + tripleInt.first);
                int position = tripleInt.third;
                char current = result[position];
                int key = keyInt;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Cached method declared with (int, int) parameters whose result is cast to
                    // Character. It is loaded through loadMethod on a miss.
                    Object method = ReflectionCache.getCached(-864649705);
                    if (method == null) {
                        int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                        char nameKey = (char) (11519 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte seed = (byte) ZERO_KEY;
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.loadMethod(nameLength, nameKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 354, -1579802994, false,
                                expandTable(seed, seedCopy, (byte) (seedCopy | 7)),
                                new Class[]{int.class, int.class});
                    }
                    // The unboxed Character overwrites the offset value at the same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // A plain break leaves the while loop with failure set and reaches the unwrap
                    // code.
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] args = {tripleInt, tripleInt};
                    Object method = ReflectionCache.getCached(-92812012);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int nameLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
                        char nameKey = (char) (MotionEvent.axisFromString("") + 59749);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        byte seed = (byte) ZERO_KEY;
                        byte seedCopy = (byte) seed;
                        method = ReflectionCache.loadMethod(nameLength, nameKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 453, -1747473011, false,
                                expandTable(seed, seedCopy, (byte) (seedCopy + 5)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue re-enters the loop, which checks the advanced index against length.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only through a break, so failure is always assigned here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds the lookup name passed to ReflectionCache from the byte table.
    private static String expandTable(short codeRemainder, byte heightWidthDiff, int srcCodeSum) {
        // The output has heightWidthDiff * 3 + 1 bytes: a heightWidthDiff of 2 gives 7 bytes, and
        // 0 gives a single byte.
        int screenHeightWidthProduct = heightWidthDiff * 3;
        // The first byte is 72 - srcCodeSum, so a srcCodeSum of 6 gives 66.
        int xResolutionMappedToScreenHeightWidthProduct = 72 - srcCodeSum;
        byte[] tableGroup = EMPTY_BYTES;
        // Starting read position in tableGroup is 4 - codeRemainder * 2, so a codeRemainder of 1
        // starts at index 2; each later step reads the next index.
        int xResolutionRemainder = 4 - codeRemainder * 2;
        byte[] expandedTable = new byte[screenHeightWidthProduct + 1];
        build: {
            int table_i;
            int xResolutionRemainder_i;
            if (tableGroup == null) {
                table_i = xResolutionRemainder;
                xResolutionRemainder_i = 0;
            } else {
                int index = 0;
                // The first byte is written before any table read.
                expandedTable[index] = (byte) xResolutionMappedToScreenHeightWidthProduct;
                xResolutionRemainder_i = index + 1;
                // With a zero multiplier the output is complete after this one byte.
                if (index == screenHeightWidthProduct) {
                    break build;
                }
                table_i = tableGroup[xResolutionRemainder];
            }
            while (true) {
                xResolutionRemainder++;
                // The running value drops by the table entry just read. The byte cast below keeps
                // only its low 8 bits.
                xResolutionMappedToScreenHeightWidthProduct += -table_i;
                int index = xResolutionRemainder_i;
                expandedTable[index] = (byte) xResolutionMappedToScreenHeightWidthProduct;
                xResolutionRemainder_i = index + 1;
                // Stops after writing the last slot, index screenHeightWidthProduct, before any
                // further table read.
                if (index == screenHeightWidthProduct) {
                    break;
                }
                table_i = tableGroup[xResolutionRemainder];
            }
        }
        // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b & 0xff).
        // With hibyte 0, a byte of -1 becomes char 255.
        return new String(expandedTable, 0);
    }

    /**
     * Throws the given Throwable as T. Generic casts are erased, so the compiler accepts checked
     * types without a throws clause, and no wrapper is added. It never returns; the
     * RuntimeException return type lets callers write throw rethrowUnchecked(e) so that the path
     * ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
}
