/*
 * Acts as a bound Kotlin function reference of arity zero: calling it runs resumeMedia on the
 * VideoPlayerViewModel held as the receiver and returns Unit. Its name and signature strings are
 * read, while the object is built, from slices of the shared encodedChars array by decodeString.
 * decodeString runs each char through two static helpers fetched from ReflectionCache, then
 * narrows the results to chars. buildName gives the names those helpers are resolved by when the
 * cache has no entry. decodeName and decodeSignature differ only in the length, key and offset
 * they pass.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import app.fetch.CountHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.fetch.ReflectionCache;
import kotlin.Unit;

final /* synthetic */ class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$2$1 extends FunctionReference implements Function0 {
    /**
     * Byte table read by buildName as increments between successive output bytes.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 105;
    /**
     * These four counters are stepped by fixed amounts modulo 128, keeping them within 0..127.
     * None of them feeds into a returned value or picks a branch.
     */
    private static int decodeCount = 0;
    private static int decodeStep = 1;
    private static int invokeCount = 0;
    private static int invokeStep = 1;
    /**
     * Holds the characters for both strings back to back, and decodeString reads from a given
     * offset onward.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the combining helper for every character, together with the per-call key
     * char.
     */
    private static long decodeKey = -1616003534290198646L;

    // Decodes an obfuscated string; each step is delegated to reflectively resolved helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            int unusedParity = 2 % 2;
            // countHolder.count is the position in both passes. It is moved only by the helper
            // cached under id -795084408, which receives the holder twice, so both loops rely on
            // that helper to advance it.
            CountHolder countHolder = new CountHolder();
            long[] decoded = new long[length];
            countHolder.count = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                // After length characters are processed, the count is reset, and a second pass
                // narrows each stored long to a char with (char)(int), keeping its low 16 bits.
                if (countHolder.count >= length) {
                    char[] chars = new char[length];
                    countHolder.count = 0;
                    while (countHolder.count < length) {
                        chars[countHolder.count] = (char) (int) decoded[countHolder.count];
                        try {
                            Object[] args = {countHolder, countHolder};
                            // lookup is tried first, and resolve runs only when it gives null.
                            // resolve receives arguments computed from platform calls and a name
                            // built by buildName.
                            Object advance = ReflectionCache.lookup(-795084408);
                            if (advance == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int code = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                char tag = (char) (20267 - (ViewConfiguration.getTouchSlop() >> 8));
                                int position = Color.alpha(0) + 642;
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                advance = ReflectionCache.resolve(code, tag, position, -1120167663, false,
                                        buildName(low, high, (byte) (high | 6)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            // The labelled break leaves both loops, so the shared failure handling
                            // after decodeLoop runs.
                            break decodeLoop;
                        }
                        int next = decodeCount + 19;
                        decodeStep = next % 128;
                        int nextParity = next % 2;
                    }
                    out[0] = new String(chars);
                    int next = decodeCount + 103;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    return;
                }
                int index = countHolder.count;
                // offset selects which string is read. offset + length must not exceed
                // encodedChars.length, or this read throws ArrayIndexOutOfBoundsException.
                char current = encodedChars[offset + index];
                long mixed;
                try {
                    Object[] args = {(int) current};
                    Object transform = ReflectionCache.lookup(1308631055);
                    if (transform == null) {
                        int code = 5 - TextUtils.getTrimmedLength("");
                        char tag = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24834);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int position = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 245;
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        transform = ReflectionCache.resolve(code, tag, position, 597704854, false,
                                buildName(low, high, (byte) high), new Class[]{int.class});
                    }
                    // The first helper maps the char, widened to int, to a long. Its Long result
                    // is unboxed, so a null return throws NullPointerException.
                    mixed = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // The index and decodeKey are widened to long to match the helper's (long, long,
                // long, int) parameter types, and the key char is passed as int.
                long indexValue = index;
                long keyValue = decodeKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = mixed;
                    Object combine = ReflectionCache.lookup(425837353);
                    if (combine == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int code = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        char tag = (char) View.MeasureSpec.getMode(0);
                        int position = 502 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        combine = ReflectionCache.resolve(code, tag, position, 1958847408, false,
                                buildName(low, high, (byte) (high + 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) combine).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // decoded keeps the full long, and narrowing to char happens only in the second
                // pass.
                decoded[index] = result;
                try {
                    Object[] args = {countHolder, countHolder};
                    Object advance = ReflectionCache.lookup(-795084408);
                    if (advance == null) {
                        int code = View.combineMeasuredStates(0, 0) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char tag = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20266);
                        int position = 642 - ExpandableListView.getPackedPositionGroup(0L);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        advance = ReflectionCache.resolve(code, tag, position, -1120167663, false,
                                buildName(low, high, (byte) (high | 6)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // continue goes on to the next position, whereas falling through to break
                    // means the advancing helper threw.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown when present and the caught throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow passes checked throwables through without wrapping or declaring them.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke() {
        // Kotlin calls this entry point for a Function0. It runs invoke_2 and returns
        // Unit.INSTANCE.
        int unusedParity = 2 % 2;
        int first = invokeCount + 91;
        invokeStep = first % 128;
        int firstParity = first % 2;
        invoke_2();
        Unit unit = Unit.INSTANCE;
        int second = invokeStep + 83;
        invokeCount = second % 128;
        int secondParity = second % 2;
        return unit;
    }

    /**
     * Casts the receiver to VideoPlayerViewModel on each call, so a receiver of another type
     * throws ClassCastException. The counter updates around the call do not change its effect.
     */
    public final void invoke_2() {
        int unusedParity = 2 % 2;
        int first = invokeStep + 75;
        invokeCount = first % 128;
        int firstParity = first % 2;
        ((VideoPlayerViewModel) this.receiver).resumeMedia();
        int second = invokeStep + 13;
        invokeCount = second % 128;
        int secondParity = second % 2;
    }

    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$2$1(Object receiver) {
        // Arity 0 and the bound receiver go to FunctionReference, and the trailing 0 is its flags
        // argument. Name and signature are decoded again for every new instance.
        super(0, receiver, VideoPlayerViewModel.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        // Color.green(0) and Color.blue(0) are 0, so the name is the 11 chars at offsets 0 through
        // 10 of encodedChars. The key char is computed from a platform call.
        int length = Color.green(0) + 11;
        char key = (char) (View.resolveSizeAndState(0, 0, 0) + 57701);
        int offset = Color.blue(0);
        Object[] out = new Object[1];
        decodeString(length, key, offset, out);
        return ((String) out[0]).intern();
    }

    private static String decodeSignature() {
        int length = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (40222 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        // normalizeMetaState(0) is 0, so the signature starts at offset 11, right after the name's
        // 11 chars. Its length is 14 minus a platform timeout shifted right by 16 bits.
        int offset = 11 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeString(length, key, offset, out);
        return ((String) out[0]).intern();
    }

    // Builds the name of a reflective helper from the byte table.
    private static String buildName(int count, short start, short index) {
        // count must be 0 or less, since the array size is 1 - 4*count. With count 0, as at every
        // call here, last is 0 and the loop writes index + 66 once before returning, never reading
        // the table. The index values 6, 0 and 5 used for the three helpers therefore give three
        // different one-character names.
        byte[] table = NAME_BYTES;
        int value = index + 66;
        int position = 3 - start * 3;
        int scaled = count * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (table == null) {
            written = 0;
            value += last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            // The loop writes bytes 0 through last, so a count of -1 gives last 4 and five bytes,
            // each later byte adding the table entry at the pre-incremented position.
            if (written == last) {
                return new String(result, 0);
            }
            written++;
            value += table[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same unchecked-cast rethrow that decodeString's outer catch relies on to surface
        // helper failures unchanged.
        throw (T) thrown;
    }
}
