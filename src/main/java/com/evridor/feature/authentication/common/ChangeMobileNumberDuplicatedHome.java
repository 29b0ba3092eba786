/*
 * Defines a stateless singleton with a cached kotlinx ObjectSerializer whose serial name, like its
 * toString text, is produced by decode at runtime. decode asks CharPermuter for a working char
 * array built from a key-derived long, the input and an offset. From index 4 onward, it XORs each
 * char with one of the first four chars and passes the result through a reflectively resolved
 * method. The first four chars are dropped from the output. Static counters stepped modulo 128
 * choose branches by parity, and equality and hashing treat every instance as the same.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharPermuter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class ChangeMobileNumberDuplicatedHome {
    /**
     * Long key used twice: XOR-ed with a constant to seed CharPermuter.permute, and passed as the
     * third argument of the per-char transform. initKey sets it in the static initializer.
     */
    private static long charKey;
    /**
     * Byte table from which buildName derives method names for ReflectionCache misses.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int decodeLow;
    private static int decodeHigh;
    private static int initLow;
    private static int initHigh;
    /**
     * Shared counters stepped modulo 128 on most calls. Only their parity is read, and there is no
     * synchronization.
     */
    private static int flowLow;
    private static int flowHigh;
    public static final ChangeMobileNumberDuplicatedHome INSTANCE;
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        nameSeed = 119;
        decodeLow = 0;
        decodeHigh = 1;
        initLow = 0;
        initHigh = 1;
        flowLow = 0;
        flowHigh = 1;
        initKey();
        INSTANCE = new ChangeMobileNumberDuplicatedHome();
        // PUBLICATION mode may run this initializer more than once under contention, but callers
        // all receive the first stored serializer.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int step = flowLow + 85;
            flowHigh = step % 128;
            int parity = step % 2;
            KSerializer serializer = _init_$_anonymous_();
            int after = flowLow + 65;
            flowHigh = after % 128;
            if (after % 2 == 0) {
                int crash = 60 / 0;
            }
            return serializer;
        });
        int next = initLow + 27;
        initHigh = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes a char array into a string; each char is transformed by a helper
    // method resolved reflectively through the cache.
    private static void decode(char[] data, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(charKey ^ 0x78222a986d35679eL, data, offset);
            permuter.writeIndex = 4;
            // Starts at writeIndex 4. Indices 0–3 are never written here, so they stay the XOR
            // mask for every later position.
            while (permuter.writeIndex < chars.length) {
                int step = decodeHigh + 21;
                decodeLow = step % 128;
                int parity = step % 2;
                // readIndex is the output position, since output index 0 is chars[4].
                permuter.readIndex = permuter.writeIndex - 4;
                int index = permuter.writeIndex;
                // The mask repeats every four chars. For example, index 9 is XOR-ed with chars[1],
                // and index 12 with chars[0].
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long position = permuter.readIndex;
                long key = charKey;
                Throwable error;
                // Reflective failures break out of this labeled block to the rethrow code below. A
                // successful pass reaches continue and goes to the next index without leaving the
                // loop.
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The transform takes three longs (masked char, output position, key) and
                        // returns a boxed Character that overwrites the same slot.
                        Object cached = ReflectionCache.lookup(-364534230);
                        if (cached == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char seed = (char) (20268 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            float minVolume = AudioTrack.getMinVolume();
                            int slot = 642 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            cached = ReflectionCache.resolve(count, seed, slot, -2014984525, false, buildName(low, high, (byte) -high),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    chars[index] = charValue;
                    try {
                        // The loop does not advance writeIndex itself. This call, passed the
                        // permuter twice, is what moves the loop forward.
                        Object[] args = {permuter, permuter};
                        Object cached = ReflectionCache.lookup(-41686649);
                        if (cached == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                            char seed = (char) (Color.argb(0, 0, 0, 0) + 65428);
                            int slot = 321 - View.combineMeasuredStates(0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            cached = ReflectionCache.resolve(count, seed, slot, -1876719330, false, buildName(low, high, (byte) (high - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int advance = decodeLow + 55;
                    decodeHigh = advance % 128;
                    int advanceParity = advance % 2;
                    continue;
                }
                // Prefers the cause, because Method.invoke wraps the helper's exception in
                // InvocationTargetException.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four mask chars. For example, a 10-char working array yields a 6-char
            // string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Sends checked exceptions out unchanged through the generic cast in rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ChangeMobileNumberDuplicatedHome() {}

    /**
     * Called once through the lazy delegate. It decodes and interns the serial name, then wraps
     * INSTANCE in an ObjectSerializer with no annotations, so deserializing always returns
     * INSTANCE.
     */
    private static final KSerializer _init_$_anonymous_() {
        int unused = 2 % 2;
        char[] data = {};
        int offset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] out = new Object[1];
        decode(data, offset, out);
        String s = ((String) out[0]).intern();
        ChangeMobileNumberDuplicatedHome home = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(s, home, annotations);
        int step = flowLow + 7;
        flowHigh = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * Returns the value held by the lazy delegate, building it on the first call.
     */
    private final KSerializer get$cachedSerializer() {
        int unused = 2 % 2;
        int step = flowHigh + 35;
        flowLow = step % 128;
        int parity = step % 2;
        Object value = $cachedSerializer$delegate.getValue();
        KSerializer serializer;
        if (parity != 0) {
            serializer = (KSerializer) value;
            int crash = 5 / 0;
        } else {
            serializer = (KSerializer) value;
        }
        return serializer;
    }

    /**
     * Public serializer accessor used by kotlinx serialization for this object.
     */
    public final KSerializer<ChangeMobileNumberDuplicatedHome> serializer() {
        int unused = 2 % 2;
        int step = flowHigh + 51;
        flowLow = step % 128;
        KSerializer serializer;
        if (step % 2 != 0) {
            serializer = get$cachedSerializer();
            int crash = 12 / 0;
        } else {
            serializer = get$cachedSerializer();
        }
        int next = flowHigh + 123;
        flowLow = next % 128;
        if (next % 2 != 0) {
            int crash = 16 / 0;
        }
        return serializer;
    }

    /**
     * Any two instances of this class are equal, since it holds no instance state. This agrees
     * with the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        int unused = 2 % 2;
        int current = ChangeMobileNumberDuplicatedHome.flowHigh;
        int step = current + 107;
        int wrapped = step % 128;
        flowLow = wrapped;
        int parity = step % 2;
        if (this == other) {
            current += 117;
            flowLow = current % 128;
            int currentParity = current % 2;
            return true;
        }
        if (!(other instanceof ChangeMobileNumberDuplicatedHome)) {
            return false;
        }
        ChangeMobileNumberDuplicatedHome home = (ChangeMobileNumberDuplicatedHome) other;
        wrapped += 3;
        ChangeMobileNumberDuplicatedHome.flowHigh = wrapped % 128;
        if (wrapped % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Returns one fixed value for every instance, as equals requires.
     */
    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int step = flowHigh + 3;
        int wrapped = flowLow = step % 128;
        int parity = step % 2;
        int next = wrapped + 81;
        flowHigh = next % 128;
        int nextParity = next % 2;
        return -498629947;
    }

    /**
     * Decodes its text with a different offset source from the serial name, and interns the
     * result.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        int step = flowLow + 17;
        flowHigh = step % 128;
        int parity = step % 2;
        char[] data = {};
        int offset = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] out = new Object[1];
        decode(data, offset, out);
        String s = ((String) out[0]).intern();
        int next = flowLow + 71;
        flowHigh = next % 128;
        if (next % 2 == 0) {
            int crash = 4 / 0;
        }
        return s;
    }

    /**
     * Must run before decode, which reads charKey both to seed the permutation and as the
     * transform argument.
     */
    static void initKey() {
        charKey = -5618915830086380372L;
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String buildName(int count, int base, int start) {
        // Table reads begin at start + 5, because index is incremented before each read.
        int index = start + 4;
        // The result has count * 3 + 1 bytes. With count 0, a single byte is produced and no table
        // entry is read.
        int last = count * 3;
        int value = base * 54 + 68;
        byte[] data = nameData;
        byte[] result = new byte[last + 1];
        int pos;
        if (data == null) {
            value += -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                // Each char is built with high byte 0 from the stored byte's low 8 bits.
                return new String(result, 0);
            }
            byte b = data[index];
            pos++;
            value += -b;
        }
    }

    /**
     * Generic cast that lets a checked Throwable propagate without wrapping. It is declared to
     * return RuntimeException so callers can write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
