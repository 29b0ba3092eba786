/*
 * Provides the kotlinx.serialization serializer for the singleton AuthenticationChangePassword, an
 * object with no fields. The static initializer sets the long key, creates INSTANCE and registers
 * a lazy; the first serializer() call goes through getCachedSerializer to initAnonymous.
 * initAnonymous decodes the serial name and wraps it with INSTANCE in an ObjectSerializer.
 * decodeString turns each input char into a long through a reflectively found helper, XORs it with
 * the key and narrows it back to a char. decodeText builds the helper names passed to
 * ReflectionCache, and the stateA to stateD counters are shared static ints stepped modulo 128
 * around that work.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.DimensionPair;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.fetch.ReflectionCache;

@Serializable
public final class AuthenticationChangePassword {
    private static final byte[] tableBytes = {};
    private static int stateA;
    /**
     * XOR key for decodeString; initKey sets it, and the static initializer calls initKey before
     * anything can decode.
     */
    private static long key;
    private static int cursor;
    /**
     * Builds shift*4+1 bytes starting at 109+step. Each later byte is the previous one minus the
     * next tableBytes entry, read from index 4-count*2 onward, because position is incremented
     * before each read. With shift 0, only the first byte is written and tableBytes is never read.
     */
    private static String decodeText(int count, byte shift, byte step) {
        int next = 109 + step;
        int total = shift * 4;
        int position = 3 - (count * 2);
        byte[] source = tableBytes;
        byte[] result = new byte[total + 1];
        int index = 0;
        // With a null table, the starting byte becomes total minus (109+step).
        if (source == null) {
            next = -next + total;
        }
        while (true) {
            result[index] = (byte) (next);
            position++;
            int pos = index;
            index++;
            // The loop returns right after writing the byte at index total.
            if (pos != total) {
                next = -(int) (source[position]) + next;
            }
            else {
                return new String(result, 0);
            }
        }
    }
    private static int cursorNext = 1;
    private static int stateB = 1;
    private static final int seed = 132;
    private static int stateC;
    private static int stateD = 1;
    public static final AuthenticationChangePassword INSTANCE;
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    // Decodes an obfuscated char array; the helper methods are resolved reflectively and cached.
    private static final void decodeString(char[] chars, int offset, Object[] out) {
        try {
            int guard = 2 % 2;
            DimensionPair dim = new DimensionPair();
            // dim.width carries the offset argument to the helpers that receive dim; dim.height is
            // the position both loops index by.
            dim.width = offset;
            int length = chars.length;
            // Values are held as longs so the helper's 64-bit result can be XORed with the 64-bit
            // key before narrowing.
            long[] decoded = new long[length];
            dim.height = 0;
            // Progress depends on the second helper, invoked with dim after each char, since no
            // statement in this loop changes dim.height.
            while (dim.height < chars.length) {
                int next = cursor + 49;
                cursorNext = next % 128;
                int parity = next % 2;
                int index = dim.height;
                char ch = chars[dim.height];
                long value;
                try {
                    // The helper takes the char as an int plus dim twice and returns a boxed Long.
                    // seedCounter supplies a cached Method or null; on null, resolveMethod is
                    // called with values built from platform calls and a decodeText name.
                    Object[] args = new Object[] {(Object) (int) ch, (Object) dim, (Object) dim};
                    Object method = ReflectionCache.seedCounter(632696193);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int variant = 5 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char tag = (char) (41370 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                        int size = 292 + TextUtils.lastIndexOf("", '0', 0);
                        byte base = (byte) 0;
                        byte same = base;
                        method = ReflectionCache.resolveMethod(variant, tag, size, 1209421080, false, decodeText(base, same, ((byte) (same + 1))), new Class[]{Integer.TYPE, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable th) {
                    // Unwraps InvocationTargetException so that the helper's own exception is
                    // rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The long constant is mixed into key for every char; only the low 16 bits of the
                // result survive the later cast to char.
                decoded[index] = value ^ (key ^ 0xed589eb434a7225L);
                try {
                    Object[] args = new Object[] {(Object) dim, (Object) dim};
                    Object method = ReflectionCache.seedCounter(791928099);
                    if (method == null) {
                        int variant = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char tag = (char) (48 - AndroidCharacter.getMirror('0'));
                        int size = 612 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte base = (byte) 0;
                        byte same = base;
                        method = ReflectionCache.resolveMethod(variant, tag, size, 1116978618, false, decodeText(base, same, ((byte) same)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The second pass narrows each decoded long to a char, keeping its low 16 bits.
            char[] result = new char[length];
            dim.height = 0;
            while (dim.height < chars.length) {
                int next = cursor + 27;
                cursorNext = next % 128;
                // cursor is never assigned in this class, so next is 27, which is odd, and the
                // path below runs: it stores the char and calls the same dim helper as the first
                // pass.
                if (next % 2 == 0) {
                    result[dim.height] = (char) (int) (decoded[dim.height]);
                    try {
                        Object[] args = new Object[] {(Object) dim, (Object) dim};
                        Object method = ReflectionCache.seedCounter(791928099);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int variant = 5 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
                            char tag = (char) KeyEvent.getDeadChar(0, 0);
                            int size = -16776604 - Color.rgb(0, 0, 0);
                            byte base = (byte) 0;
                            byte same = base;
                            method = ReflectionCache.resolveMethod(variant, tag, size, 1116978618, false, decodeText(base, same, ((byte) same)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int unused = 53 / 0;
                    continue;
                }
                result[dim.height] = (char) (int) (decoded[dim.height]);
                try {
                    Object[] args = new Object[] {(Object) dim, (Object) dim};
                    Object method = ReflectionCache.seedCounter(791928099);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int variant = 6 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                        char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int size = 612 + ExpandableListView.getPackedPositionType(0L);
                        byte base = (byte) 0;
                        byte same = base;
                        method = ReflectionCache.resolveMethod(variant, tag, size, 1116978618, false, decodeText(base, same, ((byte) same)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The whole array becomes the string; the offset does not shorten it here.
            out[0] = new String(result);
        }
        catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Sets key; this must happen before any decodeString call.
     */
    static void initKey() {
        key = 3233242722527217204L;
    }
    static {
        // Order matters: key first, then INSTANCE, which initAnonymous later reads through the
        // lazy.
        initKey();
        INSTANCE = new AuthenticationChangePassword();
        // PUBLICATION mode may run this initializer on several threads at once, keeping the first
        // published result; it runs only on the first getValue.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int guard = 2 % 2;
            int next = stateC + 67;
            stateD = next % 128;
            int parity = next % 2;
            KSerializer serializer = initAnonymous();
            next = stateC + 5;
            stateD = next % 128;
            if (next % 2 == 0) {
                int unused = 86 / 0;
            }
            return serializer;
        });
        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    private AuthenticationChangePassword() {
    }
    private final KSerializer getCachedSerializer() {
        int guard = 2 % 2;
        int next = stateD + 91;
        stateC = next % 128;
        int parity = next % 2;
        // The first call builds the ObjectSerializer, and later calls return the same stored
        // value.
        KSerializer value = (KSerializer) cachedSerializerDelegate.getValue();
        next = stateD + 69;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }
    /**
     * Public accessor that returns the value from getCachedSerializer.
     */
    public final KSerializer<AuthenticationChangePassword> serializer() {
        KSerializer value;
        int guard = 2 % 2;
        int next = stateD + 63;
        stateC = next % 128;
        if (next % 2 != 0) {
            value = getCachedSerializer();
            int unused = 39 / 0;
        }
        else {
            value = getCachedSerializer();
        }
        next = stateD + 7;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }
    // Throws any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast to T lets checked exceptions escape undeclared; the return type lets
        // callers write throw rethrow(th).
        throw (T) e;
    }
    /**
     * Decodes the serial name with offset 10657 minus getLongPressTimeout()>>16, interns it and
     * pairs it with INSTANCE and no annotations in an ObjectSerializer.
     */
    private static final KSerializer initAnonymous() {
        KSerializer serializer;
        int guard = 2 % 2;
        char[] chars = {};
        int length = 10657 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(chars, length, out);
        String name = ((String) out[0]).intern();
        AuthenticationChangePassword password = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        serializer = (KSerializer) new ObjectSerializer(name, password, annotations);
        int next = stateD + 87;
        stateC = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }
}
