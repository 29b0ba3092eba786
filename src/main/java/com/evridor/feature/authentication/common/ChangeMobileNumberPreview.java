/*
 * Holds the single instance of a serializable object and hands out a kotlinx ObjectSerializer for
 * it, built once on first use. The static initializer sets the counters, loads decodeKey and
 * creates INSTANCE before the Lazy delegate, so createSerializer finds both in place. serializer()
 * goes through getCachedSerializer() to Lazy.getValue(), which runs createSerializer.
 * createSerializer gets its serial name from decodeChars, which fills a long array through
 * reflectively obtained helper methods, narrows it to chars and returns the text in a one-element
 * array. The static counter pairs are shared by all threads and rewritten by the serializer
 * methods and decodeChars.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.DimensionPair;
import app.fetch.ReflectionCache;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ChangeMobileNumberPreview {
    /**
     * Set only by initDecodeKey and XORed, together with a fixed constant, into each value
     * decodeChars produces, so it must be loaded before the first decode.
     */
    private static long decodeKey;
    /**
     * Byte source for decodeString: each output byte after the first adds the next entry of this
     * table to a running value.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * Each counter/toggle pair is rewritten as (other field + constant) % 128; since they start at
     * 0 or 1 and only positive constants are added, they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int staticInitCounter;
    private static int staticInitToggle;
    private static int accessCounter;
    private static int accessToggle;
    /**
     * The only instance, since the constructor is private; ObjectSerializer returns this same
     * object when deserializing.
     */
    public static final ChangeMobileNumberPreview INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only the first
     * value stored is kept and returned to every caller afterwards.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        decodeSeed = 98;
        decodeCounter = 0;
        decodeToggle = 1;
        staticInitCounter = 0;
        staticInitToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        // Runs first so decodeKey is loaded before anything in this class can reach decodeChars.
        initDecodeKey();
        // Assigned before the lazy delegate exists, so the serializer lambda never sees a null
        // INSTANCE.
        INSTANCE = new ChangeMobileNumberPreview();
        // The lambda body runs on the first getValue(), not during class initialization.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unused = 2 % 2;
            int lambdaStep = accessToggle + 41;
            accessCounter = lambdaStep % 128;
            if (lambdaStep % 2 != 0) {
                createSerializer();
                throw null;
            }
            return createSerializer();
        });
        int initStep = staticInitCounter + 71;
        staticInitToggle = initStep % 128;
        int initParity = initStep % 2;
    }

    private ChangeMobileNumberPreview() {
    }

    /**
     * Derives a key, decodes the serial name into a one-element out array, interns it and wraps
     * INSTANCE in an ObjectSerializer with no annotations.
     */
    private static final KSerializer createSerializer() {
        int unused = 2 % 2;
        char[] encoded = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested ternary is the sign of the max volume: a positive value gives a key of 46307,
        // zero gives 46308 and a negative value gives 46309.
        int key = 46308 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeChars(encoded, key, result);
        // intern() returns the pooled copy, so equal serial names share one String reference.
        String serialName = ((String) result[0]).intern();
        ChangeMobileNumberPreview preview = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, preview, annotations);
        int step = accessToggle + 51;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Returns the delegate's value, which triggers createSerializer on the first call from any
     * thread.
     */
    private final KSerializer getCachedSerializer() {
        int unused = 2 % 2;
        int step = accessCounter + 83;
        accessToggle = step % 128;
        int parity = step % 2;
        KSerializer<Object> cachedSerializer = cachedSerializerDelegate.getValue();
        if (parity == 0) {
            int trap = 33 / 0;
        }
        return cachedSerializer;
    }

    /**
     * Public entry point for serialization code; apart from counter bookkeeping it returns what
     * getCachedSerializer returns.
     */
    public final KSerializer<ChangeMobileNumberPreview> serializer() {
        int unused = 2 % 2;
        int step = accessToggle + 35;
        accessCounter = step % 128;
        int parity = step % 2;
        KSerializer serializer = this.getCachedSerializer();
        int afterStep = accessCounter + 41;
        accessToggle = afterStep % 128;
        int afterParity = afterStep % 2;
        return serializer;
    }

    // Decodes the encoded characters through reflectively resolved helpers and stores the text in result[0].
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        try {
            int unused = 2 % 2;
            // state.width carries the key and state.height serves as the shared loop index; the
            // loops never increment height themselves, so they advance only through the helper
            // invoked with state after each element.
            DimensionPair state = new DimensionPair();
            state.width = key;
            int length = encoded.length;
            // The first pass fills one long per encoded char; the second pass narrows each to a
            // char once height reaches the end.
            long[] decoded = new long[length];
            state.height = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // Entering the second pass resets height to 0. With an empty encoded array
                    // both passes end at once and result[0] becomes the empty string.
                    if (state.height >= encoded.length) {
                        char[] chars = new char[length];
                        state.height = 0;
                        while (true) {
                            if (state.height >= encoded.length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int step = decodeToggle + 93;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                chars[state.height] = (char) (int) decoded[state.height];
                                try {
                                    Object[] args = {state, state};
                                    // A null from lookup leads the code to resolve the helper from
                                    // the computed arguments and a name built by decodeString.
                                    Object method = ReflectionCache.lookup(791928099);
                                    if (method == null) {
                                        int kind = Color.green(0) + 5;
                                        char salt = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int position = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 612;
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        method = ReflectionCache.resolve(kind, salt, position, 1116978618, false,
                                                decodeString(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps a helper's own exception in
                                    // InvocationTargetException; throwing its cause passes the
                                    // original exception on, and the wrapper itself is thrown only
                                    // when there is no cause.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int trap = 85 / 0;
                                continue;
                            }
                            // The cast keeps the low 16 bits of the decoded long.
                            chars[state.height] = (char) (int) decoded[state.height];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.lookup(791928099);
                                if (method == null) {
                                    int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                                    char salt = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                    int position = 612 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.resolve(kind, salt, position, 1116978618, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // break leaves the second pass and falls through to the shared
                                // failure handling after the decode block.
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int step = decodeToggle + 105;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // The index is read before the helper receives state, so the value is
                        // stored at the position it came from even if the helper moves height.
                        int index = state.height;
                        char current = encoded[state.height];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            // Argument order matches the resolved parameter types int, Object,
                            // Object.
                            args[0] = (int) current;
                            Object method = ReflectionCache.lookup(632696193);
                            if (method == null) {
                                int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                float maxVolume = AudioTrack.getMaxVolume();
                                char salt = (char) (41370 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int position = 291 - Gravity.getAbsoluteGravity(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(kind, salt, position, 1209421080, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR with a fixed mask is its own inverse, so applying the same mask
                        // twice gives back the helper's value.
                        decoded[index] = value ^ (decodeKey ^ 0xed589eb434a7225L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(791928099);
                            if (method == null) {
                                int kind = 5 - TextUtils.getOffsetAfter("", 0);
                                char salt = (char) KeyEvent.getDeadChar(0, 0);
                                int position = 612 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(kind, salt, position, 1116978618, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Shared exit for failures from either pass: the underlying cause is thrown when
                // the reflection layer supplied one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged, so checked exceptions leave without
            // being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before INSTANCE is built.
     */
    static void initDecodeKey() {
        decodeKey = -4087459304167880193L;
    }

    /**
     * Builds bytes as a running sum: the first is 110 - start and each later one adds the next
     * decodeTable entry starting at position*4 + 4. The buffer holds 1 - 3*count bytes, so count 0
     * gives one byte and the loop returns right after writing it. new String(out, 0) turns each
     * byte into a char whose high byte is 0.
     */
    private static String decodeString(short start, byte position, short count) {
        int value = 110 - start;
        byte[] table = decodeTable;
        int limit = count * 3;
        int index = position * 4 + 4;
        byte[] out = new byte[1 - limit];
        int last = 0 - limit;
        int cursor;
        if (table == null) {
            value += index;
            index++;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            out[cursor] = (byte) value;
            if (cursor == last) {
                return new String(out, 0);
            }
            cursor++;
            value += table[index];
            index++;
        }
    }

    /**
     * Erasure makes the cast a no-op, so the same Throwable is thrown; the RuntimeException return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
