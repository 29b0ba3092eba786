/*
 * Wraps a bound call to a video player view model's forward action as a zero-argument Kotlin
 * function value. invoke() runs forward(), which casts the bound receiver to VideoPlayerViewModel
 * and calls it, and invoke() then returns Unit.INSTANCE. Each construction hands the superclass a
 * name and a signature. functionName() and functionSignature() produce these by running
 * decodeString() over a char array with a seed. decodeString() walks that array with one
 * DimensionPair, calling helper methods fetched through ReflectionCache. The static decode and
 * invoke counters are shared by every instance, and each update keeps them between 0 and 127.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import app.fetch.DimensionPair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.fetch.ReflectionCache;
import kotlin.Unit;

// Function reference to VideoPlayerViewModel.forward()
final class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$5$1 extends FunctionReferenceImpl implements Function0 {
    /**
     * Read only by decodeName, and only past its first byte; with the count of zero passed in this
     * class the table is never indexed.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStateNext;
    private static int invokeState;
    private static int invokeStateNext;
    /**
     * XORed with a second constant in decodeString to mask each long the per-character helper
     * returns.
     */
    private static long decodeKey;

    static {
        nameSeed = 66;
        decodeState = 0;
        decodeStateNext = 1;
        invokeState = 0;
        invokeStateNext = 1;
        decodeKey = 2792868330353314663L;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        // Works in two passes: the first turns each input char into a masked long through a
        // reflected helper, and the second truncates each long to a char. The shared DimensionPair
        // carries the seed and the current index between helpers. An empty array skips both passes
        // and leaves a zero-length string in out[0].
        try {
            int zero = 2 % 2;
            DimensionPair dimensionPair = new DimensionPair();
            dimensionPair.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            dimensionPair.index = 0;
            // Nothing in this method increments dimensionPair.index, so the loop depends on the
            // second reflected helper, called with the pair, to move it forward.
            while (dimensionPair.index < encoded.length) {
                int position = dimensionPair.index;
                char current = encoded[dimensionPair.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = dimensionPair;
                    args[1] = dimensionPair;
                    args[0] = (int) current;
                    // When lookup gives null, resolve is asked for the method using the class
                    // index, key character, method index, id, name and parameter types computed
                    // below.
                    Object method = ReflectionCache.lookup(632696193);
                    if (method == null) {
                        // Each platform call here only nudges a constant; for example
                        // getKeyRepeatTimeout() >> 16 is 0 for any timeout under 65536 ms, which
                        // makes classKey 41369.
                        int classIndex = 5 - KeyEvent.keyCodeFromString("");
                        char classKey = (char) (41369 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 290;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 1209421080, false,
                                decodeName(first, second, (byte) second),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper is static (null target) and gets the char as an int plus the pair
                    // twice; its boxed Long result is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps what the helper throws in an InvocationTargetException,
                    // so the cause is rethrown when present and callers see the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position was captured before the second helper runs, so the value lands in the
                // slot of the char just read even though the pair's index moves next.
                values[position] = longValue ^ (decodeKey ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {dimensionPair, dimensionPair};
                    Object method = ReflectionCache.lookup(791928099);
                    if (method == null) {
                        int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int methodIndex = 612 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 1116978618, false,
                                decodeName(first, second, (byte) (second - 1)),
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
                // Advances the counter by 123 modulo 128, so a decodeStateNext of 1 makes
                // decodeState 124.
                int step = decodeStateNext + 123;
                decodeState = step % 128;
                int parity = step % 2;
            }
            char[] decoded = new char[length];
            // The index is reset so the second pass revisits every slot from 0, again relying on
            // the reflected helper to step it.
            dimensionPair.index = 0;
            while (dimensionPair.index < encoded.length) {
                // The step's parity picks a branch; either branch writes the same char and calls
                // the same helper to move the index, computing the resolve arguments differently.
                int step = decodeState + 59;
                decodeStateNext = step % 128;
                Throwable e;
                failed: {
                    if (step % 2 == 0) {
                        // The (char)(int) cast keeps the low 16 bits of the long, so 0x1F005 would
                        // become 0xF005.
                        decoded[dimensionPair.index] = (char) (int) values[dimensionPair.index];
                        try {
                            Object[] args = {dimensionPair, dimensionPair};
                            Object method = ReflectionCache.lookup(791928099);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int methodIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 611;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 1116978618, false,
                                        decodeName(first, second, (byte) (second - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // A failure leaves the labeled block and goes to the shared unwrap
                            // below.
                            e = caught;
                            break failed;
                        }
                        int trap = 85 / 0;
                        continue;
                    }
                    decoded[dimensionPair.index] = (char) (int) values[dimensionPair.index];
                    try {
                        Object[] args = {dimensionPair, dimensionPair};
                        Object method = ReflectionCache.lookup(791928099);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int methodIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 612;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 1116978618, false,
                                    decodeName(first, second, (byte) (second - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                    }
                }
                // Reached from a failed helper call in either branch; the wrapped cause is
                // rethrown in place of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause, and
            // writing it as a throw tells the compiler the block ends here.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke() {
        int zero = 2 % 2;
        // Sets invokeState from invokeStateNext plus 51, modulo 128, before delegating;
        // Unit.INSTANCE serves as the Function0 result.
        int step = invokeStateNext + 51;
        invokeState = step % 128;
        int parity = step % 2;
        forward();
        Unit unit = Unit.INSTANCE;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Called by invoke(); receiver is the object the superclass constructor stored, and the cast
     * throws ClassCastException if it is not a VideoPlayerViewModel. invokeStateNext is written
     * from invokeState plus 125 and then plus 111, modulo 128.
     */
    public final void forward() {
        int zero = 2 % 2;
        int step = invokeState + 125;
        invokeStateNext = step % 128;
        int parity = step % 2;
        ((VideoPlayerViewModel) receiver).forward();
        int nextStep = invokeState + 111;
        invokeStateNext = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$5$1(Object receiver) {
        // Arity 0 matches Function0 and the flags are 0; the name and signature are recomputed on
        // every construction.
        super(0, receiver, VideoPlayerViewModel.class, functionName(), functionSignature(), 0);
    }

    /**
     * PointF.length(0, 0) is 0, so the sign term adds nothing and the seed is 4937; intern() makes
     * equal results share one String instance.
     */
    private static String functionName() {
        char[] encoded = {};
        float length = PointF.length(0.0F, 0.0F);
        int seed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4937;
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        return ((String) out[0]).intern();
    }

    /**
     * uptimeMillis is positive on a running device, so the sign term is 1 and the seed becomes
     * 27883.
     */
    private static String functionSignature() {
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int seed = 27884 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(encoded, seed, out);
        return ((String) out[0]).intern();
    }

    // Builds a reflection member name from nameTable
    private static String decodeName(short position, short base, short count) {
        // value starts at 110 - base and result holds 1 - 2*count bytes; with count 0, last is 0,
        // so the loop stores one byte and returns before reading nameTable.
        int doubled = count * 2;
        int value = 110 - base;
        int index = 3 - position * 3;
        byte[] table = nameTable;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int i;
        if (table == null) {
            i = 0;
            value = index + -value;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // byte maps to the char with the same low 8 bits.
                return new String(result, 0);
            }
            index++;
            byte delta = table[index];
            i++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets the compiler treat the throw as whatever type the caller needs,
     * so checked exceptions pass through undeclared; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
