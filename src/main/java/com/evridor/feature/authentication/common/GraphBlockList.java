/*
 * Defines a serializable singleton whose kotlinx.serialization serializer is an ObjectSerializer
 * built once, on first request. serializer() forwards to get$cachedSerializer(), which reads a
 * lazy delegate whose initializer calls _init_$_anonymous_(); that method runs decode() to produce
 * the serial name and pairs it with INSTANCE. decode() reads the key table, key and mode flags
 * that initKeys() stores in static fields, and calls helper methods found through ReflectionCache,
 * whose names come from buildName(). Every method also advances one of three pairs of static
 * counters, each kept in 0..127 by storing a sum modulo 128.
 */
package com.evridor.feature.authentication.common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

@Serializable
public final class GraphBlockList {
    /**
     * Chooses the input of decode(): when true the byte array is decoded, and this flag is tested
     * before init_char_mode.
     */
    private static boolean init_byte_mode;
    /**
     * Key table that decode() indexes into; each entry is first passed through a reflected
     * int-to-char method before use.
     */
    private static char[] init_keys;
    /**
     * Consulted only when init_byte_mode is false: false here selects the indices array and true
     * selects the chars array.
     */
    private static boolean init_char_mode;
    /**
     * Raw key, turned by a reflected int-to-int method into the amount decode() subtracts from
     * each key char it looks up.
     */
    private static int init_key;
    /**
     * Source bytes for buildName(); read only when the requested name is longer than one byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * This and the other counter fields form pairs: a method reads one field of a pair, adds a
     * fixed step and stores the sum modulo 128 in the other. Starting from 0 or 1 and adding
     * positive steps, every value stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int serializerCounter;
    private static int serializerToggle;
    public static final GraphBlockList INSTANCE;
    /**
     * Holds the serializer built by _init_$_anonymous_(); it is created on the first getValue()
     * call only.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        nameSeed = 137;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        serializerCounter = 0;
        serializerToggle = 1;
        // initKeys() must run before anything can call decode(), since decode() reads init_keys,
        // init_key and both mode flags that it sets.
        initKeys();
        // INSTANCE is assigned before the lazy delegate is created, and the delegate's initializer
        // reads INSTANCE, so the serializer wraps this object rather than null.
        INSTANCE = new GraphBlockList();
        // PUBLICATION lets racing threads run the initializer more than once, but only the first
        // value returned is kept and handed to every caller.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int i2 = 2 % 2;
            int i3 = serializerToggle + 119;
            serializerCounter = i3 % 128;
            int i4 = i3 % 2;
            KSerializer serializer = _init_$_anonymous_();
            int i5 = serializerCounter + 119;
            serializerToggle = i5 % 128;
            int i6 = i5 % 2;
            return serializer;
        });
        int i = initToggle + 71;
        initCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private GraphBlockList() {}

    /**
     * decode() is called with null chars and indices, which works only because initKeys() turns
     * byte mode on, so those two inputs are never read. The name it leaves in out[0] is interned
     * and passed with INSTANCE and no annotations to ObjectSerializer.
     */
    private static final KSerializer _init_$_anonymous_() {
        int i = 2 % 2;
        byte[] bytes = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // offset is 128 plus the sign (-1, 0 or 1) of the packed position, so it can only be 127,
        // 128 or 129; decode() adds it to each input byte before indexing the key table.
        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        Object[] out = new Object[1];
        decode(null, bytes, null, offset, out);
        String name = ((String) out[0]).intern();
        GraphBlockList list = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(name, list, annotations);
        int i2 = serializerToggle + 61;
        serializerCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Reads the lazy delegate, which builds the serializer on its first call and returns that same
     * object afterwards.
     */
    private final KSerializer get$cachedSerializer() {
        int i = 2 % 2;
        int i1 = serializerCounter + 25;
        serializerToggle = i1 % 128;
        int i2 = i1 % 2;
        KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
        if (i2 == 0) {
            int i3 = 41 / 0;
        }
        return serializer;
    }

    /**
     * Returns this object's serializer by forwarding to get$cachedSerializer().
     */
    public final KSerializer<GraphBlockList> serializer() {
        int i = 2 % 2;
        int i1 = serializerCounter + 63;
        serializerToggle = i1 % 128;
        int i2 = i1 % 2;
        KSerializer serializer = get$cachedSerializer();
        int i3 = serializerToggle + 105;
        serializerCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return serializer;
    }

    // Decodes an obfuscated string through the key table and stores it in out[0].
    private static void decode(char[] chars, byte[] bytes, int[] indices, int offset, Object[] out) {
        // Any Throwable from the steps below, including those thrown by reflected methods, leaves
        // the labelled block through break. The outer catch then hands it to rethrow(), which
        // throws it unchanged without a throws clause.
        try {
            int i1 = 2 % 2;
            IntPairHolder holder = new IntPairHolder();
            // keys starts as the shared table; if the table is set, a converted copy replaces it
            // locally, so init_keys itself is not changed.
            char[] keys = init_keys;
            Throwable e;
            l1: {
                if (keys != null) {
                    int i2 = decodeCounter + 121;
                    decodeToggle = i2 % 128;
                    int i3 = i2 % 2;
                    int length = keys.length;
                    char[] decodedKeys = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        int i5 = decodeCounter + 109;
                        decodeToggle = i5 % 128;
                        int i6 = i5 % 2;
                        char c = keys[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each helper is looked up in ReflectionCache by an int id. Only on a
                            // miss is it resolved from arguments built here plus a name from
                            // buildName(), and the result is invoked as a static method.
                            Object method = ReflectionCache.lookup(-1467978344);
                            if (method == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                int i7 = 5 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c1 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int i8 = 533 - View.resolveSize(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i7, c1, i8, -987755263, false, buildName(b, b1, (byte) (b1 + 2)),
                                        new Class[]{int.class});
                            }
                            // The cast expects the reflected method to return a Character; its
                            // value becomes entry i4 of the converted table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        decodedKeys[i4] = charValue;
                    }
                    int i4 = decodeToggle + 95;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    keys = decodedKeys;
                }
                // The key goes through a second reflected method; intValue is what gets subtracted
                // from each table char below.
                int key = init_key;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.lookup(-1153117265);
                    if (method == null) {
                        int i2 = TextUtils.getTrimmedLength("") + 5;
                        char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 19631);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 602;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(i2, c, i3, -689654986, false, buildName(b, b1, (byte) b1), new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Byte mode is checked first, so with initKeys() setting both flags to true, this
                // is the branch that runs.
                if (init_byte_mode) {
                    int i2 = decodeToggle + 15;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    // holder.first carries the input length and holder.second the output position,
                    // and holder itself is passed to the reflected method on each step.
                    holder.first = bytes.length;
                    char[] result = new char[holder.first];
                    holder.second = 0;
                    while (holder.second < holder.first) {
                        int i4 = decodeToggle + 33;
                        decodeCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            result[holder.second] = (char) (keys[bytes[holder.first / 0 + holder.second] >>> offset] / intValue);
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.lookup(723082331);
                                if (method == null) {
                                    int i5 = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int i6 = 306 - View.combineMeasuredStates(0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(i5, c, i6, 1186544834, false, buildName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            // Reads the input from its end: with 3 bytes, position 0 uses bytes[2]
                            // and position 1 uses bytes[1]. The byte plus offset indexes keys, and
                            // intValue is subtracted from the char found.
                            result[holder.second] = (char) (keys[bytes[holder.first - 1 - holder.second] + offset] - intValue);
                            // Nothing in this method increases holder.second in byte mode, so the
                            // loop ends only if the method invoked with (holder, holder) advances
                            // it.
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.lookup(723082331);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int i5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int i6 = KeyEvent.keyCodeFromString("") + 306;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(i5, c, i6, 1186544834, false, buildName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    // The collected chars become the string in out[0], and the method returns
                    // without looking at the other two modes.
                    out[0] = new String(result);
                    return;
                }
                // Reached only with byte mode off: false here decodes indices, and true falls
                // through to chars.
                if (!init_char_mode) {
                    holder.first = indices.length;
                    char[] result = new char[holder.first];
                    holder.second = 0;
                    while (holder.second < holder.first) {
                        int i2 = decodeCounter + 69;
                        decodeToggle = i2 % 128;
                        if (i2 % 2 == 0) {
                            result[holder.second] = (char) (keys[indices[(holder.first - 1) / holder.second] % offset] >> intValue);
                            holder.second++;
                            continue;
                        }
                        // Same reversed lookup as in byte mode, but this branch advances
                        // holder.second itself instead of calling a reflected method.
                        result[holder.second] = (char) (keys[indices[holder.first - 1 - holder.second] - offset] - intValue);
                        holder.second++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char mode mirrors byte mode over chars and again relies on the reflected method
                // to move holder.second forward.
                holder.first = chars.length;
                char[] result = new char[holder.first];
                holder.second = 0;
                int i2 = decodeToggle + 99;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                while (true) {
                    if (holder.second >= holder.first) {
                        out[0] = new String(result);
                        return;
                    }
                    int i4 = decodeToggle + 25;
                    decodeCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        result[holder.second] = (char) (keys[chars[holder.first >> holder.second] >>> offset] * intValue);
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int i6 = ExpandableListView.getPackedPositionType(0L) + 306;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i5, c, i6, 1186544834, false, buildName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        result[holder.second] = (char) (keys[chars[holder.first - 1 - holder.second] - offset] - intValue);
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                int i5 = 5 - ExpandableListView.getPackedPositionType(0L);
                                char c = (char) TextUtils.getTrimmedLength("");
                                int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 306;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i5, c, i6, 1186544834, false, buildName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                }
            }
            // Reflected calls wrap failures in InvocationTargetException, so the cause is thrown
            // instead of the wrapper whenever one is present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Fills the static key table, key and both mode flags; the static initializer calls it before
     * INSTANCE is created.
     */
    static void initKeys() {
        init_keys = new char[]{};
        init_key = 434691906;
        init_char_mode = true;
        init_byte_mode = true;
    }

    // Builds a member name from the encoded name bytes.
    private static String buildName(byte lengthSeed, int indexSeed, short valueSeed) {
        // Produces lengthSeed*2+1 bytes. The first is valueSeed+98, and each later one is the
        // previous value minus the next nameBytes entry, read from position 4 - 3*indexSeed
        // onwards. Every call in this class passes lengthSeed 0, so the single first byte is
        // returned and nameBytes is never read.
        int i1 = 3 - indexSeed * 3;
        byte[] bs = nameBytes;
        int i2 = valueSeed + 98;
        int i3 = lengthSeed * 2;
        byte[] bs1 = new byte[i3 + 1];
        int i4;
        if (bs == null) {
            i2 = -i2 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs1[i4] = (byte) i2;
            if (i4 == i3) {
                // The String(byte[], int) constructor uses each byte as the low eight bits of a
                // char whose high byte is the given 0.
                return new String(bs1, 0);
            }
            byte b1 = bs[i1];
            i4++;
            i2 = -b1 + i2;
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable, checked or not, is thrown
     * as it is. Callers can still write throw rethrow(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
