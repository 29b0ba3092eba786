/*
 * Defines a stateless singleton, INSTANCE, whose kotlinx serializer is an ObjectSerializer built
 * on first use and cached. Its serial name and its toString text both come from decode at runtime.
 * decode turns a char array into a string in stages: it adds an offset to each char, maps each
 * char through a method that ReflectionCache supplies, then optionally rotates and reverses the
 * result. buildName produces the method names that ReflectionCache uses on a cache miss. Every
 * instance is equal to every other and all share one fixed hash code.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

@Serializable
public final class BlockList {
    /**
     * Per-char key passed as the second argument to the reflectively resolved char transform in
     * decode. initKey sets it, and the static initializer calls initKey before anything can
     * decode.
     */
    private static int charKey;
    /**
     * Byte table read by buildName, which subtracts successive entries from a running value.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * Static counters that each method steps modulo 128. Only their parity is used, to choose
     * between branches. They are shared by all callers and are not synchronized.
     */
    private static int decodeLow;
    private static int decodeHigh;
    private static int initLow;
    private static int initHigh;
    private static int flowLow;
    private static int flowHigh;
    /**
     * The single instance. The private constructor keeps other code from making more, and the
     * serializer is built around this object.
     */
    public static final BlockList INSTANCE;
    /**
     * Lazily built serializer. PUBLICATION mode lets concurrent first callers each run the
     * initializer, and only the first value to be published is kept and returned to everyone.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        nameSeed = 169;
        decodeLow = 0;
        decodeHigh = 1;
        initLow = 0;
        initHigh = 1;
        flowLow = 0;
        flowHigh = 1;
        // Runs before INSTANCE and the lazy delegate are created, so charKey is already set by the
        // time any decode call reads it.
        initKey();
        INSTANCE = new BlockList();
        // The lambda runs only on first getValue, after INSTANCE has been assigned, so
        // _init_$_anonymous_ always sees a non-null instance.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int step = flowHigh + 35;
            flowLow = step % 128;
            if (step % 2 != 0) {
                _init_$_anonymous_();
                throw null;
            }
            return _init_$_anonymous_();
        });
        int next = initLow + 105;
        initHigh = next % 128;
        int parity = next % 2;
    }

    // Decodes a char array into a string; the per-char transform and index advance
    // are done by helper methods resolved reflectively through the cache.
    private static void decode(boolean reverse, char[] data, int rotation, int length, int offset, Object[] out) {
        // Failures of the reflective calls are caught inside the loop and stored in error, then
        // rethrown outside it. The outer catch passes everything through rethrow$ so that checked
        // exceptions are not wrapped.
        try {
            int unused = 2 % 2;
            // state.third is the running index, state.first holds the raw input char, and
            // state.second holds the rotation amount.
            TripleInt state = new TripleInt();
            char[] chars = new char[length];
            state.third = 0;
            Throwable error;
            // The loop never increments state.third itself. Progress depends on the second
            // reflective call, which receives state as both of its arguments.
            decoding: while (true) {
                if (state.third < length) {
                    int step = decodeLow + 93;
                    decodeHigh = step % 128;
                    int parity = step % 2;
                    state.first = data[state.third];
                    // Offset is added before the keyed transform. For example, an input value of
                    // 10 with offset 3 gives char 13.
                    chars[state.third] = (char) (offset + state.first);
                    int index = state.third;
                    char current = chars[index];
                    int key = BlockList.charKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // The Method is looked up under a fixed int key. Only on a miss is it
                        // resolved by name (built by buildName) and parameter types (int, int).
                        Object cached = ReflectionCache.lookup(-864649705);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int count = 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char seed = (char) (11519 - View.resolveSizeAndState(0, 0, 0));
                            int position = 353 - Color.argb(0, 0, 0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            cached = ReflectionCache.resolve(count, seed, position, -1579802994, false, buildName(low, high, (byte) -high),
                                    new Class[]{int.class, int.class});
                        }
                        // The resolved method is static, since it is invoked with a null receiver,
                        // and returns a boxed Character that replaces the char just written.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object cached = ReflectionCache.lookup(-92812012);
                        if (cached == null) {
                            int count = 4 - android.os.Process.getGidForName("");
                            char seed = (char) (59748 - View.resolveSizeAndState(0, 0, 0));
                            int position = 452 - TextUtils.indexOf("", '0');
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            cached = ReflectionCache.resolve(count, seed, position, -1747473011, false, buildName(low, high, (byte) (high - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int advance = decodeLow + 9;
                    decodeHigh = advance % 128;
                    if (advance % 2 == 0) {
                        int remainder = 5 % 4;
                    }
                    continue;
                }
                // Rotates left by rotation and needs rotation <= length, or arraycopy throws. For
                // example, with "abcde" and rotation 2, copy[0..2] "ab" goes to the end and
                // copy[2..5] "cde" goes to the front, giving "cdeab".
                if (rotation > 0) {
                    state.second = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.second, state.second);
                    System.arraycopy(copy, state.second, chars, 0, length - state.second);
                }
                // Reversal happens after rotation, so the two steps do not commute: reversing
                // "cdeab" gives "baedc", not the rotation of "edcba".
                if (reverse) {
                    int step = decodeHigh + 13;
                    decodeLow = step % 128;
                    char[] reversed;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        state.third = 1;
                    } else {
                        reversed = new char[length];
                        state.third = 0;
                    }
                    while (state.third < length) {
                        int branch = decodeHigh + 111;
                        decodeLow = branch % 128;
                        if (branch % 2 != 0) {
                            reversed[state.third] = chars[length >> state.third >>> 1];
                            try {
                                Object[] args = {state, state};
                                Object cached = ReflectionCache.lookup(-92812012);
                                if (cached == null) {
                                    int count = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                    char seed = (char) (View.MeasureSpec.getMode(0) + 59748);
                                    int position = 501 - AndroidCharacter.getMirror('0');
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    cached = ReflectionCache.resolve(count, seed, position, -1747473011, false, buildName(low, high, (byte) (high - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        } else {
                            // Mirror index. With length 3, positions 0, 1 and 2 read chars 2, 1
                            // and 0, so "abc" becomes "cba".
                            reversed[state.third] = chars[length - state.third - 1];
                            try {
                                Object[] args = {state, state};
                                Object cached = ReflectionCache.lookup(-92812012);
                                if (cached == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int count = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char seed = (char) (59749 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int position = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 453;
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    cached = ReflectionCache.resolve(count, seed, position, -1747473011, false, buildName(low, high, (byte) (high - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                        }
                    }
                    chars = reversed;
                }
                out[0] = new String(chars);
                return;
            }
            // Exceptions from Method.invoke arrive wrapped in InvocationTargetException. Throwing
            // the cause when there is one surfaces the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private BlockList() {}

    /**
     * Builds the cached serializer: decodes the serial name, interns it, and wraps INSTANCE in an
     * ObjectSerializer with no annotations. It is called only from the lazy delegate.
     */
    private static final KSerializer _init_$_anonymous_() {
        int unused = 2 % 2;
        char[] data = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int rotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35;
        int length = AndroidCharacter.getMirror('0') + 1;
        int offset = 281 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decode(false, data, rotation, length, offset, out);
        String s = ((String) out[0]).intern();
        BlockList list = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // ObjectSerializer encodes the object as an empty structure and always decodes to the
        // given instance, so round-tripping yields INSTANCE.
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(s, list, annotations);
        int step = flowHigh + 3;
        flowLow = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Each call returns the single value stored in the lazy delegate. Building it happens at most
     * once, apart from PUBLICATION races.
     */
    private final KSerializer get$cachedSerializer() {
        int unused = 2 % 2;
        int step = flowHigh + 9;
        flowLow = step % 128;
        int parity = step % 2;
        KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
        int next = flowLow + 57;
        flowHigh = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    /**
     * Public entry point that kotlinx serialization uses for this object. It delegates to the
     * cached serializer.
     */
    public final KSerializer<BlockList> serializer() {
        int unused = 2 % 2;
        int step = flowHigh + 49;
        flowLow = step % 128;
        int parity = step % 2;
        KSerializer serializer = get$cachedSerializer();
        int next = flowLow + 79;
        flowHigh = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    /**
     * Any two BlockList objects compare equal, since the class has no state. This matches the
     * constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        int unused = 2 % 2;
        if (this == other) {
            int step = flowLow + 31;
            flowHigh = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (!(other instanceof BlockList)) {
            int step = flowHigh + 105;
            flowLow = step % 128;
            int parity = step % 2;
            return false;
        }
        BlockList list = (BlockList) other;
        return true;
    }

    /**
     * Returns a fixed value, consistent with equals treating all instances as equal.
     */
    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int step = flowLow + 101;
        flowHigh = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return -673116999;
    }

    /**
     * Decodes its text with its own parameter set, separate from the serial name, and interns it,
     * so equal results share one String object.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        int step = flowHigh + 95;
        flowLow = step % 128;
        int parity = step % 2;
        char[] data = {};
        int rotation = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
        int offset = 282 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out;
        Object[] result = out = new Object[1];
        decode(false, data, rotation, length, offset, out);
        String s = ((String) result[0]).intern();
        int next = flowLow + 13;
        flowHigh = next % 128;
        int nextParity = next % 2;
        return s;
    }

    /**
     * Sets the per-char key used by decode. It must run before the first decode call.
     */
    static void initKey() {
        charKey = 1843926490;
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String buildName(short count, short base, int start) {
        // Table reads start at index start + 5, because index is incremented before each read.
        int index = start + 4;
        int value = 67 - base * 2;
        byte[] data = nameData;
        // The result holds count * 4 + 1 bytes. With count 0, one byte is written and the method
        // returns before reading the table.
        int last = count * 4;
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
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // byte's low 8 bits, so every char is in 0–255.
                return new String(result, 0);
            }
            pos++;
            // Each following byte equals the previous value minus the next table entry, truncated
            // to a byte when stored.
            value += -data[index];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a caller that declares
     * none. The RuntimeException return type lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
