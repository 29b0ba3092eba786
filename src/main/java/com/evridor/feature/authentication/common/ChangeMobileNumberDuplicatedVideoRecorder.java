/*
 * A singleton that is marked for kotlinx serialization and hands out a serializer built lazily on
 * first request. serializer() reads the lazy delegate through get$cachedSerializer(). On its first
 * evaluation the delegate runs cachedSerializer_delegate$lambda_0, which decodes a serial name
 * with $initParams and wraps INSTANCE in an ObjectSerializer. toString() decodes its text through
 * the same $initParams routine, which finds its helper methods reflectively through MethodCache
 * using names built by decodeName. Every method adds a constant to the shared static counters,
 * reduces the sum mod 128, and several branch on the parity of the sum.
 */
package com.evridor.feature.authentication.common;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import runtime.CipherState;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.fetch.MethodCache;

/**
 * kotlinx serialization finds this object's serializer through serializer(), which returns an
 * ObjectSerializer bound to INSTANCE.
 */
@Serializable
public final class ChangeMobileNumberDuplicatedVideoRecorder {

    /**
     * Only initKeys sets this field, and it stays zero until then; $initParams uses it per
     * character, either as a factor of a divisor or inside an XOR mask.
     */
    private static long xorKey;
    /**
     * decodeName reads this table by position, starting at offset * 3 + 4 and subtracting one byte
     * per output byte after the first.
     */
    private static final byte[] nameBytes = {};
    /**
     * Masked with 5 to give decodeName's base in the first-pass lookups: 243 & 5 = 1, so the base
     * is 1 and the shift is 1 - 1 = 0.
     */
    private static final int nameSeed;
    /**
     * opStateA and opStateB are used only by $initParams; each update adds a constant and takes
     * the result mod 128, so both stay in 0..127.
     */
    private static int opStateA;
    private static int opStateB;
    /**
     * flagA to flagD are shared by every method and by the lazy lambda, and each write keeps them
     * in 0..127; no lock guards them.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;

    /**
     * With a private constructor, this field holds the only instance the class creates, which is
     * why equals treats any instance of the class as equal.
     */
    public static final ChangeMobileNumberDuplicatedVideoRecorder INSTANCE;

    private ChangeMobileNumberDuplicatedVideoRecorder() {
    }

    /**
     * PUBLICATION mode lets several threads run the initializer at once, but every caller gets the
     * first value stored.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    /**
     * Must run before any $initParams call, since both decoding formulas read xorKey.
     */
    static void initKeys() {
        xorKey = 2216225016285452711L;
    }

    /**
     * The first getValue() call runs the lazy lambda; later calls return the stored serializer.
     */
    private final KSerializer get$cachedSerializer() {
        int modulo = 2 % 2;
        int next = flagC + 15;
        flagD = next % 128;
        int parity = next % 2;
        KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
        // Example starting from flagC = 0: next = 15, so flagD = 15; then after = 15 + 83 = 98, so
        // flagC = 98, which is even, and the serializer is returned.
        int after = flagD + 83;
        flagC = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * This is the entry point that serialization code calls. Example from the initial flagD = 1:
     * next = 26 sets flagC = 26. Inside get$cachedSerializer, flagD becomes 41 and flagC becomes
     * 124. Back here, 124 + 67 = 191 sets flagD = 63.
     */
    public final KSerializer<ChangeMobileNumberDuplicatedVideoRecorder> serializer() {
        int modulo = 2 % 2;
        int next = flagD + 25;
        flagC = next % 128;
        int parity = next % 2;
        KSerializer serializer = get$cachedSerializer();
        int after = flagC + 67;
        flagD = after % 128;
        int afterParity = after % 2;
        return serializer;
    }

    @Override
    public final boolean equals(Object other) {
        int modulo = 2 % 2;
        // Identity returns true at once, and so does any other instance of this class; the check
        // on other never looks at fields, because the class has none.
        if (this == other) {
            int next = flagC + 77;
            flagD = next % 128;
            int parity = next % 2;
            return true;
        }
        // For a value of another type, the result depends only on the parity of flagC + 5: with
        // flagC = 0, next = 5 is odd, so it returns false.
        if (!(other instanceof ChangeMobileNumberDuplicatedVideoRecorder)) {
            int next = flagC + 5;
            flagD = next % 128;
            return next % 2 == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int modulo = 2 % 2;
        int current = flagC;
        int next = current + 61;
        flagD = next % 128;
        int parity = next % 2;
        int after = current + 75;
        flagD = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return -999806157;
    }

    @Override
    public final String toString() {
        int modulo = 2 % 2;
        int next = flagD + 99;
        flagC = next % 128;
        int parity = next % 2;
        char[] chars = {};
        // View.getDefaultSize(0, 0) returns 0 for a zero measure spec, so the seed is 40709.
        int seed = View.getDefaultSize(0, 0) + 40709;
        Object[] out = new Object[1];
        $initParams(chars, seed, out);
        // Interning makes repeated calls return the same String instance for equal text.
        String str = ((String) out[0]).intern();
        int after = flagD + 47;
        flagC = after % 128;
        int afterParity = after % 2;
        return str;
    }

    static {
        // These are the starting values for the counters that the methods keep stepping.
        nameSeed = 243;
        opStateA = 0;
        opStateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;

        // Sets xorKey before any serializer or string can be decoded.
        initKeys();

        // Created before the delegate is built, so the lambda finds INSTANCE set whenever it first
        // runs.
        INSTANCE = new ChangeMobileNumberDuplicatedVideoRecorder();
        // Nothing runs here until the first getValue(); the lambda only updates the counters
        // around the actual build in cachedSerializer_delegate$lambda_0.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int modulo = 2 % 2;
            int next = flagC + 77;
            flagD = next % 128;
            int parity = next % 2;
            KSerializer serializer = cachedSerializer_delegate$lambda_0();
            int after = flagD + 31;
            flagC = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return serializer;
        });
        int step = flagA + 31;
        flagB = step % 128;
        int stepParity = step % 2;
    }

    // Decodes the given characters with the seed and stores the resulting string in out[0].
    private static void $initParams(char[] chars, int seed, Object[] out) {
        // The routine makes two passes over chars. The first pass turns each char into a long
        // through a reflective helper, then combines that long with xorKey. The second pass casts
        // each stored long to a char and builds the String. Only the helper invoked with (state,
        // state) can move state.index forward, so both loops finish only when that helper advances
        // the index up to chars.length.
        try {
            int modulo = 2 % 2;
            CipherState state = new CipherState();
            // The seed travels to the helpers inside state, and they receive state on every call.
            state.key = seed;
            int length = chars.length;
            // This holds one intermediate value per input char, indexed the same way as chars.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                decode: {
                    // Once the first pass has covered every char, the index resets and the second
                    // pass begins.
                    if (state.index >= chars.length) {
                        char[] result = new char[length];
                        state.index = 0;
                        int step = opStateB + 89;
                        opStateA = step % 128;
                        int stepParity = step % 2;
                        while (true) {
                            if (state.index >= chars.length) {
                                // The caller reads the decoded text from out[0].
                                out[0] = new String(result);
                                return;
                            }
                            int next = opStateA + 113;
                            opStateB = next % 128;
                            if (next % 2 == 0) {
                                result[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.get(791928099);
                                    if (method == null) {
                                        int loaderIndex = 5 - View.MeasureSpec.getSize(0);
                                        char loaderChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        int loaderOffset = ExpandableListView.getPackedPositionType(0L) + 612;
                                        byte nameBase = (byte) 0;
                                        byte nameShift = (byte) nameBase;
                                        method = MethodCache.load(loaderIndex, loaderChar, loaderOffset, 1116978618, false,
                                                decodeName(nameBase, nameShift, (byte) nameShift),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            result[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // The cache is checked first, so the method is loaded only on a
                                // miss.
                                Object method = MethodCache.get(791928099);
                                if (method == null) {
                                    // complexToFloat(0) is 0 and getPackedPositionForGroup(0) is
                                    // 0, so the loader gets 5, char 0 and 612, the same values as
                                    // the other call sites for this id.
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int loaderIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char loaderChar = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int loaderOffset = View.MeasureSpec.getSize(0) + 612;
                                    byte nameBase = (byte) 0;
                                    byte nameShift = (byte) nameBase;
                                    method = MethodCache.load(loaderIndex, loaderChar, loaderOffset, 1116978618, false,
                                            decodeName(nameBase, nameShift, (byte) nameShift),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure here leaves both loops and reaches the shared
                                // cause-unwrapping code after the labelled block.
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        int step = opStateB + 11;
                        opStateA = step % 128;
                        // The parity of opStateB + 11 decides whether this char is combined by
                        // division or by XOR.
                        if (step % 2 != 0) {
                            int index = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                // The helper takes the char code first and the state object twice,
                                // matching the parameter types given to load.
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = MethodCache.get(632696193);
                                if (method == null) {
                                    int loaderIndex = 5 - TextUtils.indexOf("", "", 0, 0);
                                    char loaderChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41369);
                                    int loaderOffset = TextUtils.indexOf("", "", 0) + 291;
                                    byte nameBase = (byte) (nameSeed & 5);
                                    byte nameShift = (byte) (nameBase - 1);
                                    method = MethodCache.load(loaderIndex, loaderChar, loaderOffset, 1209421080, false,
                                            decodeName(nameBase, nameShift, (byte) nameShift),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                // Method.invoke boxes the helper's long return value, so it is
                                // unboxed here.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // The product is computed in 64-bit arithmetic and wraps on overflow,
                            // and the division truncates toward zero.
                            values[index] = longValue / (xorKey * 1068912130109633061L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(791928099);
                                if (method == null) {
                                    int loaderIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                                    char loaderChar = (char) ExpandableListView.getPackedPositionType(0L);
                                    int loaderOffset = 612 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte nameBase = (byte) 0;
                                    byte nameShift = (byte) nameBase;
                                    method = MethodCache.load(loaderIndex, loaderChar, loaderOffset, 1116978618, false,
                                            decodeName(nameBase, nameShift, (byte) nameShift),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // This moves on to the next char, or to the second pass once the
                                // index reaches the end.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        } else {
                            int index = state.index;
                            char current = chars[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = MethodCache.get(632696193);
                                if (method == null) {
                                    // Thread priorities run from -20 to 19, so adding 20 gives 0
                                    // to 39 and the shift by 6 gives 0, making the index 5.
                                    int loaderIndex = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char loaderChar = (char) (41369
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // uptimeMillis is positive once the system is running, giving
                                    // 1 + 290 = 291, the same offset the other branch computes.
                                    int loaderOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 290;
                                    byte nameBase = (byte) (nameSeed & 5);
                                    byte nameShift = (byte) (nameBase - 1);
                                    method = MethodCache.load(loaderIndex, loaderChar, loaderOffset, 1209421080, false,
                                            decodeName(nameBase, nameShift, (byte) nameShift),
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // XOR with a fixed mask is its own inverse, so the same mask maps the
                            // value back.
                            values[index] = longValue ^ (xorKey ^ 0xed589eb434a7225L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(791928099);
                                if (method == null) {
                                    int loaderIndex = (android.os.Process.myTid() >> 22) + 5;
                                    // getBitsPerPixel for format 0 returns -1, so the char
                                    // argument is -1 - (-1) = 0.
                                    char loaderChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    int loaderOffset = (ViewConfiguration.getTouchSlop() >> 8) + 612;
                                    byte nameBase = (byte) 0;
                                    byte nameShift = (byte) nameBase;
                                    method = MethodCache.load(loaderIndex, loaderChar, loaderOffset, 1116978618, false,
                                            decodeName(nameBase, nameShift, (byte) nameShift),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                    }
                }
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so the
                // cause is rethrown when present, letting callers see the helper's own error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared$) {
            // Routes any Throwable, including checked ones, out of a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the serializer on the first lazy access. The sign of the elapsed CPU time adds 1 to
     * the seed once the process has used CPU time. The decoded serial name is paired with INSTANCE
     * and an empty annotation array, so decoding returns INSTANCE itself.
     */
    private static final KSerializer cachedSerializer_delegate$lambda_0() {
        int modulo = 2 % 2;
        char[] chars = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28578;
        Object[] out = new Object[1];
        $initParams(chars, seed, out);
        String str = ((String) out[0]).intern();
        ChangeMobileNumberDuplicatedVideoRecorder recorder = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(str, recorder, annotations);
        int next = flagC + 113;
        flagD = next % 128;
        int parity = next % 2;
        return serializer;
    }

    // Builds a method name from the encoded name table.
    private static String decodeName(short base, int offset, short length) {
        // The output holds length * 4 + 1 bytes: the first is base + 109 and each later one
        // subtracts the next table byte. When length is 0, as at every call site here, a single
        // byte is written and the table is never read.
        int value = base + 109;
        byte[] table = nameBytes;
        int last = length * 4;
        int position = offset * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte b to the char (b & 0xff).
                return new String(result, 0);
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown unchecked. The
     * RuntimeException return type lets callers write throw rethrow$(e) so the compiler sees the
     * method end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
