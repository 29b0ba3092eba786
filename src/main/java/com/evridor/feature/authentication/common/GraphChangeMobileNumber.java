/*
 * Defines a serializable singleton whose ObjectSerializer is built once, on first use.
 * serializer() calls get$cachedSerializer(), whose lazy delegate runs _init_$_anonymous_(); that
 * method gets the serial name from decode() and pairs it with INSTANCE. decode() works one char at
 * a time on copies of a key table and a rolling key. It calls helper methods from ReflectionCache
 * that read and update a CharLengthPair, and XORs each input char with the current rolling-key
 * entry and three constants set by initKeys(). Static counter pairs are advanced modulo 128 in
 * every method.
 */
package com.evridor.feature.authentication.common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharLengthPair;
import app.fetch.ReflectionCache;

@Serializable
public final class GraphChangeMobileNumber {
    /**
     * The three values set by initKeys(); decode() XORs each one with the same 64-bit constant
     * before folding it into every output char.
     */
    private static char init_char;
    private static int init_int;
    private static long init_key;
    private static final byte[] nameBytes = {};
    /**
     * Used only as nameSeed & 5, when decode() builds the name of one reflected method.
     */
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int serializerCounter;
    private static int serializerToggle;
    public static final GraphChangeMobileNumber INSTANCE;
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        nameSeed = 11;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        serializerCounter = 0;
        serializerToggle = 1;
        // Must run before decode() can be called, because decode() reads init_key, init_int and
        // init_char.
        initKeys();
        INSTANCE = new GraphChangeMobileNumber();
        // The initializer reads INSTANCE, which is assigned just above; PUBLICATION keeps the
        // first value produced even if threads race.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int i2 = 2 % 2;
            int i3 = serializerToggle + 35;
            serializerCounter = i3 % 128;
            int i4 = i3 % 2;
            KSerializer serializer = _init_$_anonymous_();
            int i5 = serializerCounter + 17;
            serializerToggle = i5 % 128;
            int i6 = i5 % 2;
            return serializer;
        });
        int i = initCounter + 75;
        initToggle = i % 128;
        if (i % 2 == 0) {
            int i1 = 75 / 0;
        }
    }

    private GraphChangeMobileNumber() {}

    /**
     * Calls decode() with key table, input and seed arrays plus a shift and a mask taken from
     * platform calls. It then interns the name from out[0] and wraps it, with INSTANCE and no
     * annotations, in an ObjectSerializer.
     */
    private static final KSerializer _init_$_anonymous_() {
        int i = 2 % 2;
        char[] keyTable = {};
        char[] input = {};
        int keyShift = 1106449007 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char mask = (char) TextUtils.getTrimmedLength("");
        char[] seed = {};
        Object[] out;
        // result and out name the same one-element array, so the out[0] that decode() writes is
        // what result[0] reads.
        Object[] result = out = new Object[1];
        decode(keyTable, input, keyShift, mask, seed, out);
        String name = ((String) result[0]).intern();
        GraphChangeMobileNumber number = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(name, number, annotations);
        int i2 = serializerCounter + 41;
        serializerToggle = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Returns the delegate's value, which is built on the first call and reused afterwards.
     */
    private final KSerializer get$cachedSerializer() {
        int i = 2 % 2;
        int i1 = serializerCounter + 61;
        serializerToggle = i1 % 128;
        int i2 = i1 % 2;
        KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
        int i3 = serializerToggle + 23;
        serializerCounter = i3 % 128;
        int i4 = i3 % 2;
        return serializer;
    }

    /**
     * Returns this object's serializer by forwarding to get$cachedSerializer().
     */
    public final KSerializer<GraphChangeMobileNumber> serializer() {
        int i = 2 % 2;
        int i1 = serializerCounter + 51;
        serializerToggle = i1 % 128;
        int i2 = i1 % 2;
        KSerializer serializer = get$cachedSerializer();
        if (i2 == 0) {
            int i3 = 85 / 0;
        }
        return serializer;
    }

    // Decodes an obfuscated string with a rolling key and stores it in out[0].
    private static void decode(char[] keyTable, char[] input, int keyShift, char mask, char[] seed, Object[] out) {
        // A failure inside the per-char block jumps out of it to be unwrapped and rethrown; the
        // outer catch passes every Throwable to rethrow(), so checked exceptions need no
        // declaration.
        try {
            int i1 = 2 % 2;
            CharLengthPair pair = new CharLengthPair();
            // seed and keyTable are copied first, so the edits below change only the local arrays
            // and not the caller's.
            int length = seed.length;
            char[] rollingKey = new char[length];
            int length1 = keyTable.length;
            char[] table = new char[length1];
            System.arraycopy(seed, 0, rollingKey, 0, length);
            System.arraycopy(keyTable, 0, table, 0, length1);
            rollingKey[0] ^= mask;
            table[2] += (char) keyShift;
            int length2 = input.length;
            char[] result = new char[length2];
            // pair.length is the output position; it advances only at the end of a step in which
            // every reflected call succeeded.
            pair.length = 0;
            int i2 = decodeToggle + 57;
            decodeCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 4 % 3;
            }
            while (pair.length < length2) {
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {pair};
                        // The first two reflected calls each receive pair and return intValue and
                        // intValue1, which are used as indices into the table and rolling-key
                        // copies.
                        Object method = ReflectionCache.lookup(733157847);
                        if (method == null) {
                            int i3 = TextUtils.indexOf("", "") + 5;
                            char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ReflectionCache.resolve(i3, c1, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 168, 1175681358,
                                    false, "", new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {pair};
                        Object method1 = ReflectionCache.lookup(-1998393198);
                        if (method1 == null) {
                            method1 = ReflectionCache.resolve(View.MeasureSpec.getMode(0) + 7,
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 48297),
                                    39 - (ViewConfiguration.getJumpTapTimeout() >> 16), -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // pair.length % 4 cycles through the first four rolling-key entries: positions
                    // 0, 4 and 8 all use entry 0.
                    int i3 = rollingKey[pair.length % 4] * 32718;
                    char c1 = table[intValue];
                    try {
                        // A third reflected method receives pair itself, the scaled rolling-key
                        // entry and a table char, so any change it makes to pair is seen by the
                        // lines after it.
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i3;
                        args[0] = pair;
                        Object method = ReflectionCache.lookup(-1828556177);
                        if (method == null) {
                            int i4 = 6 - MotionEvent.axisFromString("");
                            char c2 = (char) (View.resolveSizeAndState(0, 0, 0) + 3183);
                            float minVolume = AudioTrack.getMinVolume();
                            int i5 = 543 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(i4, c2, i5, -22932746, false, buildName(b, b1, (byte) b1),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    int i4 = rollingKey[intValue1] * 32718;
                    char c2 = table[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i4;
                        Object method = ReflectionCache.lookup(311642925);
                        if (method == null) {
                            int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            char c3 = (char) TextUtils.getTrimmedLength("");
                            int i6 = MotionEvent.axisFromString("") + 399;
                            // nameSeed & 5 is 1 for seed 11 (binary 1011 and 0101 share only the
                            // lowest bit), so b is 1 and b1 is 0, giving buildName the arguments
                            // (1, 0, 0).
                            byte b = (byte) (nameSeed & 5);
                            byte b1 = (byte) (b - 1);
                            method = ReflectionCache.resolve(i5, c3, i6, 2134059956, false, buildName(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The returned char replaces table[intValue1] and pair.value becomes
                    // rollingKey[intValue1], so each later position sees a key changed by the
                    // positions before it.
                    table[intValue1] = charValue;
                    rollingKey[intValue1] = pair.value;
                    int index = pair.length;
                    char c3 = input[pair.length];
                    // The output char is the XOR of the updated rolling-key entry, the input char
                    // and the three init constants, cut to 16 bits by the char cast.
                    result[index] = (char) (int) (rollingKey[intValue1] ^ c3 ^ (init_key ^ 0x24faedca4055ec65L)
                            ^ (int) (init_int ^ 0x24faedca4055ec65L) ^ (char) (int) (init_char ^ 0x24faedca4055ec65L));
                    pair.length++;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The string is built only after every input char has been processed.
            out[0] = new String(result);
            int i3 = decodeToggle + 79;
            decodeCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Sets the constants that decode() XORs into every output char.
     */
    static void initKeys() {
        init_key = 2664703582461619301L;
        init_int = 1079372901;
        init_char = '\ufd0c';
    }

    // Builds a member name from the encoded name bytes.
    private static String buildName(byte valueSeed, byte indexSeed, int lengthSeed) {
        // Produces lengthSeed*3+1 bytes. The first is 106 - 3*valueSeed, and each later one adds
        // the next nameBytes entry, read from position 4 - 3*indexSeed onwards. Both calls in this
        // class pass lengthSeed 0, so one byte is returned and nameBytes is not read.
        int i1 = lengthSeed * 3;
        byte[] bs = nameBytes;
        int i2 = 106 - valueSeed * 3;
        int i3 = 3 - indexSeed * 3;
        byte[] bs1 = new byte[i1 + 1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i2 += i1;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i2;
            i3++;
            if (i4 == i1) {
                // The String(byte[], int) constructor uses each byte as the low eight bits of a
                // char whose high byte is 0.
                return new String(bs1, 0);
            }
            byte b2 = bs[i3];
            i4++;
            i2 += b2;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown as it is, while callers write throw
     * rethrow(e) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
