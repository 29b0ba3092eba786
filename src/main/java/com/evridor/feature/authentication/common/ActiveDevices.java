/*
 * Provides the kotlinx.serialization serializer for the singleton ActiveDevices, an object with no
 * fields whose instances all compare equal. The static initializer sets four char keys, creates
 * INSTANCE and registers a lazy. On the first serializer() call, getCachedSerializer reads that
 * lazy, which runs initAnonymous; it decodes the serial name with decodeString and wraps it with
 * INSTANCE in an ObjectSerializer. decodeString uses decodeText to build the method names it hands
 * to ReflectionCache. The stateA to stateD counters are shared static ints that many methods step
 * modulo 128 alongside their real work.
 */
package com.evridor.feature.authentication.common;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntHolder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.fetch.ReflectionCache;

@Serializable
public final class ActiveDevices {

    private static final byte[] tableBytes = {};
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in another, so
     * stored values stay within 0 to 127 because the counters start at 0 or 1.
     */
    private static int stateA;
    private static int cursor;
    private static int cursorNext = 1;
    /**
     * Key chars read only by decodeString's mixing rounds; initKeys must run before any decode,
     * which is why the static initializer calls it first.
     */
    private static char firstKey;
    private static int stateB = 1;
    /**
     * Builds count*4+1 bytes. The first byte is shift+118, and each later byte is the previous one
     * minus the next tableBytes entry, read from index step*2+4 onward. With count 0 the method
     * writes one byte and returns without reading tableBytes.
     */
    private static String decodeText(int count, short shift, short step) {
        int next = shift + 118;
        int position = step * 2 + 4;
        byte[] source = tableBytes;
        int total = count * 4;
        byte[] result = new byte[total + 1];
        done: {
            int value;
            int index;
            if (source == null) {
                value = total;
                index = 0;
            }
            else {
                int current = 0;
                result[current] = (byte) (next);
                index = current + 1;
                if (current == total) {
                    break done;
                }
                value = source[position];
            }
            // Each pass advances position, subtracts the previous table value and stores the byte;
            // it stops once index total is written, so exactly total+1 bytes are filled.
            while (true) {
                position++;
                next += -value;
                int pos = index;
                result[pos] = (byte) (next);
                index = pos + 1;
                if (pos == total) {
                    break;
                }
                value = source[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char from 0 to
        // 255.
        return new String(result, 0);
    }
    private static int stateC;
    private static final int seed = 171;
    private static int stateD = 1;
    private static char fourthKey;
    private static char thirdKey;
    /**
     * Sets the four mixing keys; called from the static initializer before INSTANCE exists.
     */
    static void initKeys() {
        secondKey = '\u6317';
        thirdKey = '\u7099';
        fourthKey = '\uf823';
        firstKey = '\u710c';
    }
    private static char secondKey;
    public static final ActiveDevices INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, and the first
     * published result is kept for every later getValue.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    // Decodes an obfuscated char array; the helper methods are resolved reflectively and cached.
    private static final void decodeString(char[] encoded, int count, Object[] out) {
        try {
            int guard = 2 % 2;
            IntHolder h = new IntHolder();
            // Each output pair at counter-2 and counter-1 is the transformed input pair at counter
            // and counter+1, XORed with the input pair just before it, so the output is two chars
            // shorter than the input.
            char[] decoded = new char[encoded.length - 2];
            h.counter = 2;
            char[] pair = new char[2];
            // Progress depends on the helper invoked with h after each block, since no statement
            // in this loop changes h.counter.
            while (h.counter < encoded.length) {
                int next = cursor + 27;
                cursorNext = next % 128;
                int step;
                // cursor is never assigned in this class, so next is 27, which is odd, and the
                // else branch runs: it takes two consecutive chars and does all 16 rounds.
                if (next % 2 == 0) {
                    pair[1] = encoded[h.counter];
                    pair[0] = encoded[h.counter];
                    step = 1;
                }
                else {
                    pair[0] = encoded[h.counter];
                    int step2 = h.counter + 1;
                    pair[1] = encoded[step2];
                    step = 0;
                }
                // Round constant: it starts at 58224 and drops by 40503 each round, e.g. 17721
                // after one round and -22782 after two, going negative as an int.
                int rounds = 58224;
                while (true) {
                    // When the rounds finish, the block is XORed into the output and the helper is
                    // invoked with h before the inner loop is left.
                    if (step >= 16) {
                        decoded[h.counter - 2] = (char) (encoded[h.counter - 2] ^ pair[0]);
                        decoded[h.counter - 1] = (char) (pair[1] ^ encoded[h.counter - 1]);
                        try {
                            Object[] args = new Object[] {(Object) h, (Object) h};
                            // seedCounter returns a cached Method for the id or null. On null,
                            // resolveMethod is called with values built from platform calls and a
                            // decodeText name, and the Method is invoked statically with a null
                            // receiver.
                            Object method = ReflectionCache.seedCounter(-538537672);
                            if (method == null) {
                                int variant = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char tag = (char) (42152 + (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                                int size = 657 + TextUtils.indexOf("", "", 0);
                                byte base = (byte) 0;
                                byte same = base;
                                method = ReflectionCache.resolveMethod(variant, tag, size, -1303973471, false, decodeText(base, same, ((byte) same)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        }
                        catch (Throwable e) {
                            // Reflection wraps the helper's exceptions in
                            // InvocationTargetException, so the cause is rethrown when present to
                            // surface the helper's own failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int next2 = cursor + 55;
                    cursorNext = next2 % 128;
                    int parity = next2 % 2;
                    char high = pair[1];
                    char low = pair[0];
                    // Since + binds tighter than ^, this is (low+rounds) XOR ((low<<4) + key),
                    // where the char cast keeps only the low 16 bits of fourthKey XOR the long
                    // constant.
                    int mixed = low + rounds ^ (low << 4) + (char) (int) (fourthKey ^ 0xb2c353a80003e5edL);
                    int shiftedLo = low >>> 5;
                    char keyFirst = firstKey;
                    char mixedHigh;
                    try {
                        Object[] args = new Object[] {(Object) (int) high, (Object) mixed, (Object) shiftedLo, (Object) (int) keyFirst};
                        Object method = ReflectionCache.seedCounter(-405434353);
                        if (method == null) {
                            int variant = 5 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char tag = (char) (45070 - View.MeasureSpec.getMode(0));
                            int size = 647 + (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte base = (byte) 0;
                            byte bump = (byte) (base + 1);
                            method = ReflectionCache.resolveMethod(variant, tag, size, -1971982186, false, decodeText(base, bump, ((byte) (bump - 1))), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        // The four-int helper returns a boxed Character, which becomes the new
                        // high half.
                        mixedHigh = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = mixedHigh;
                    char decodedCh = pair[0];
                    // The second half-round mirrors the first: the new high half is mixed with
                    // secondKey and passed with thirdKey to the same helper id to replace the low
                    // half, so each round updates high, then low.
                    int nextMix = mixedHigh + rounds ^ (mixedHigh << 4) + (char) (int) (secondKey ^ 0xb2c353a80003e5edL);
                    int shiftedHi = mixedHigh >>> 5;
                    char keyThird = thirdKey;
                    char mixedLow;
                    try {
                        Object[] args = new Object[] {(Object) (int) decodedCh, (Object) nextMix, (Object) shiftedHi, (Object) (int) keyThird};
                        Object method = ReflectionCache.seedCounter(-405434353);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            int variant = 5 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
                            char tag = (char) ((android.os.Process.myPid() >> 22) + 45070);
                            int size = 647 - Gravity.getAbsoluteGravity(0, 0);
                            byte base = (byte) 0;
                            byte bump = (byte) (base + 1);
                            method = ReflectionCache.resolveMethod(variant, tag, size, -1971982186, false, decodeText(base, bump, ((byte) (bump - 1))), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        mixedLow = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = mixedLow;
                    rounds -= 40503;
                    step++;
                }
            }
            // Only the first count decoded chars become the string; count must not exceed
            // encoded.length-2, or the String constructor throws.
            out[0] = new String(decoded, 0, count);
        }
        catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(th);
        }
    }
    /**
     * Builds the ObjectSerializer behind serializer(). The name comes from decodeString with count
     * 53 (MeasureSpec.getMode(0) is UNSPECIFIED, 0) and is interned, then paired with INSTANCE and
     * no annotations.
     */
    private static final KSerializer initAnonymous() {
        KSerializer serializer;
        int guard = 2 % 2;
        char[] chars = {};
        int length = 53 + View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decodeString(chars, length, out);
        String name = ((String) out[0]).intern();
        ActiveDevices devices = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        serializer = (KSerializer) new ObjectSerializer(name, devices, annotations);
        int next = stateC + 27;
        stateD = next % 128;
        int parity = next % 2;
        return serializer;
    }
    static {
        // Keys are set first so that later decodes find them; initAnonymous reads INSTANCE, so
        // INSTANCE must be assigned before the lazy can first run.
        initKeys();
        INSTANCE = new ActiveDevices();
        // The lambda runs only on the first getValue, not during class initialization.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int next;
            int guard = 2 % 2;
            next = stateD + 13;
            stateC = next % 128;
            int parity = next % 2;
            KSerializer serializer = initAnonymous();
            if (parity != 0) {
                int unused = 57 / 0;
            }
            return serializer;
        });
        int next = stateA + 23;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 26 / 0;
        }
    }
    private ActiveDevices() {
    }
    /**
     * Reads the lazy, so the ObjectSerializer is built on first use and the same value is returned
     * afterwards.
     */
    private final KSerializer getCachedSerializer() {
        int guard = 2 % 2;
        int next = stateC + 91;
        stateD = next % 128;
        int parity = next % 2;
        KSerializer value = (KSerializer) cachedSerializerDelegate.getValue();
        next = 23 + stateC;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }
    /**
     * Public accessor; the counter steps around the call do not change the returned serializer.
     */
    public final KSerializer<ActiveDevices> serializer() {
        KSerializer value;
        int guard = 2 % 2;
        int next = stateD + 35;
        stateC = next % 128;
        int parity = next % 2;
        value = getCachedSerializer();
        next = 25 + stateC;
        stateD = next % 128;
        parity = next % 2;
        return value;
    }
    // Throws any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast to T lets checked exceptions escape undeclared; the return type lets
        // callers write throw rethrow(th) so the branch ends.
        throw (T) e;
    }
    @Override
    public final boolean equals(Object other) {
        int next;
        int guard = 2 % 2;
        // The same reference is equal, a non-ActiveDevices (null included, since instanceof
        // rejects it) is not, and any other ActiveDevices is.
        if (this == other) {
            next = stateC + 79;
            stateD = next % 128;
            int parity = next % 2;
            return true;
        }
        if (!(other instanceof ActiveDevices)) {
            next = 27 + stateC;
            stateD = next % 128;
            int parity = next % 2;
            next = 63 + stateC;
            stateD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int guard = 2 % 2;
        int state = stateD + 119;
        stateC = state % 128;
        int parity = state % 2;
        state = 47 + stateD;
        stateC = state % 128;
        parity = state % 2;
        // A constant hash, consistent with equals treating all instances as equal.
        return -399933979;
    }
    @Override
    public final String toString() {
        String name;
        int guard = 2 % 2;
        int next = stateC + 21;
        stateD = next % 128;
        int parity = next % 2;
        char[] chars = {};
        // The decode count is 14 plus the gid returned for an empty group name; the decoded text
        // is interned before return.
        int length = 14 + android.os.Process.getGidForName("");
        Object[] out = new Object[1];
        decodeString(chars, length, out);
        name = ((String) out[0]).intern();
        next = stateC + 121;
        stateD = next % 128;
        if (next % 2 == 0) {
            int unused = 52 / 0;
        }
        return name;
    }
}
