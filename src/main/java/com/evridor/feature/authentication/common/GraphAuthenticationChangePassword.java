/*
 * Supplies a kotlinx.serialization KSerializer for the single shared INSTANCE of this field-less
 * type. The static initializer sets the counters, fills key through initKey, creates INSTANCE,
 * then registers a lazy delegate. On the first call, serializer() goes through getCachedSerializer
 * to that delegate, which runs createSerializer. createSerializer builds an ObjectSerializer whose
 * serial name comes from decodeString. decodeString turns a char array into text with helper
 * methods resolved by reflection through ReflectionCache. All methods share the static step
 * counters, and each write keeps a counter in 0..127.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.PointF;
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

import app.fetch.DimensionPair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class GraphAuthenticationChangePassword {
    /**
     * Mixed into every long that decodeString produces; only initKey sets it, so initKey has to
     * run before the first decode.
     */
    private static long key;
    /**
     * Byte source that decodeText walks while building the text it passes to ReflectionCache.load.
     */
    private static final byte[] encodedBytes = {};
    private static final int tableSeed;
    /**
     * Only decodeString advances counterA and counterB, each written as a sum modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Only the static initializer writes lastState, and it does so from nextState, which no shown
     * method changes.
     */
    private static int lastState;
    private static int nextState;
    /**
     * The serializer path advances currentState and stepState in turn, each written modulo 128.
     */
    private static int currentState;
    private static int stepState;
    public static final GraphAuthenticationChangePassword INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only one
     * resulting serializer is published and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        tableSeed = 101;
        counterA = 0;
        counterB = 1;
        lastState = 0;
        nextState = 1;
        currentState = 0;
        stepState = 1;
        // initKey runs before anything can reach decodeString, so key is set before it is first
        // read.
        initKey();
        // INSTANCE is assigned before the lazy delegate exists; createSerializer passes INSTANCE
        // into ObjectSerializer, so a null INSTANCE would be bound into the serializer if this
        // order changed.
        INSTANCE = new GraphAuthenticationChangePassword();
        // Initializer body for the delegate: it advances currentState from stepState and hands
        // back the result of createSerializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int step = stepState + 19;
            currentState = step % 128;
            int parity = step % 2;
            KSerializer serializer = createSerializer();
            int next = stepState + 33;
            currentState = next % 128;
            if (next % 2 != 0) {
                int crash = 88 / 0;
            }
            return serializer;
        });
        // With nextState at its initial 1, tail is 62, so lastState becomes 62.
        int tail = nextState + 61;
        lastState = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private GraphAuthenticationChangePassword() {
    }

    /**
     * Builds the object serializer: it decodes the serial name, interns it, and pairs it with
     * INSTANCE and an empty annotation array.
     */
    private static final KSerializer createSerializer() {
        int zero = 2 % 2;
        char[] chars = {};
        // View.MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so keyInt is
        // 25741; decodeString stores it in the pair's width.
        int keyInt = 25741 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] results = new Object[1];
        decodeString(chars, keyInt, results);
        // decodeString reports its text through results[0] instead of a return value, so the cast
        // reads that slot back.
        String name = ((String) results[0]).intern();
        GraphAuthenticationChangePassword instance = INSTANCE;
        Annotation[] annotationArr = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(name, instance, annotationArr);
        int step = stepState + 89;
        currentState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    /**
     * Fetches the lazily built serializer. Starting from currentState 0, step is 77, so stepState
     * becomes 77 before the delegate is read.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int step = currentState + 77;
        stepState = step % 128;
        int parity = step % 2;
        KSerializer<Object> kSerializer = cachedSerializerDelegate.getValue();
        int next = stepState + 39;
        currentState = next % 128;
        int nextParity = next % 2;
        return kSerializer;
    }

    /**
     * Public entry point: it advances currentState from stepState and returns whatever
     * getCachedSerializer yields, so every call after the first reuses the same cached serializer.
     */
    public final KSerializer<GraphAuthenticationChangePassword> serializer() {
        int zero = 2 % 2;
        int step = stepState + 65;
        currentState = step % 128;
        int parity = step % 2;
        KSerializer serializer = getCachedSerializer();
        int next = stepState + 5;
        currentState = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    // Decodes the given characters through reflectively resolved helpers and stores the text in results[0].
    private static void decodeString(char[] chars, int keyInt, Object[] results) {
        // Any Throwable from the body, including helper exceptions unwrapped below, leaves through
        // rethrow without being wrapped.
        try {
            int zero = 2 % 2;
            // width carries keyInt and height is the position in chars; each helper receives this
            // same pair object as its object arguments.
            DimensionPair intArray = new DimensionPair();
            intArray.width = keyInt;
            int length = chars.length;
            long[] keyLongs = new long[length];
            intArray.height = 0;
            int step = counterA + 45;
            counterB = step % 128;
            int parity = step % 2;
            // This loop never increments height itself, so it only advances through whatever the
            // second helper does to the pair.
            while (intArray.height < chars.length) {
                int currentIndex = intArray.height;
                char current = chars[intArray.height];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = intArray;
                    args[1] = intArray;
                    args[0] = (int) current;
                    // A null lookup means the helper is not yet available here, and
                    // ReflectionCache.load resolves it from the computed parameters and the listed
                    // parameter types.
                    Object method = ReflectionCache.get(632696193);
                    if (method == null) {
                        // getPackedPositionGroup(0L) is 0, Color.blue(0) is 0 and PointF.length(0,
                        // 0) is 0, so the lookup uses 5, char 41369 and 291.
                        int lookupIndex = ExpandableListView.getPackedPositionGroup(0L) + 5;
                        char lookupChar = (char) (41369 - Color.blue(0));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int lookupOffset = 291 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        byte seedByte = (byte) 0;
                        byte nameByte = (byte) (seedByte + 1);
                        method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, 1209421080, false,
                                decodeText(seedByte, nameByte, (byte) (nameByte - 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the catch below rethrows its cause when one exists.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The index is taken before the call because the helpers share the pair and height
                // may change while they run.
                keyLongs[currentIndex] = longValue ^ (key ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {intArray, intArray};
                    Object method = ReflectionCache.get(791928099);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int lookupIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char lookupChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        // The fling-velocity term shifts to 0 for any value below 65536, giving
                        // offset 612.
                        int lookupOffset = 612 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte seedByte = (byte) 0;
                        byte nameByte = (byte) seedByte;
                        method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, 1116978618, false,
                                decodeText(seedByte, nameByte, (byte) nameByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Second pass: each long is narrowed to its low 16 bits; for example, 0x10041 becomes
            // char 0x0041.
            char[] chars_new = new char[length];
            intArray.height = 0;
            while (intArray.height < chars.length) {
                chars_new[intArray.height] = (char) (int) keyLongs[intArray.height];
                try {
                    Object[] args = {intArray, intArray};
                    Object method = ReflectionCache.get(791928099);
                    if (method == null) {
                        // lastIndexOf and indexOf on an empty string return -1 and Color.red(0) is
                        // 0, giving 5, 0 and 612 for the same helper as the first loop.
                        int lookupIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        char lookupChar = (char) Color.red(0);
                        int lookupOffset = TextUtils.indexOf("", '0', 0, 0) + 613;
                        byte seedByte = (byte) 0;
                        byte nameByte = (byte) seedByte;
                        method = ReflectionCache.load(lookupIndex, lookupChar, lookupOffset, 1116978618, false,
                                decodeText(seedByte, nameByte, (byte) nameByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Callers read the decoded text back from this slot.
            results[0] = new String(chars_new);
            int next = counterB + 33;
            counterA = next % 128;
            int nextParity = next % 2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initKey() {
        key = -1742581224056375472L;
    }

    /**
     * out has 1 - first*4 bytes, so with first 0 it holds one byte, second + 109. The loop returns
     * after that single write, before it reads source.
     */
    private static String decodeText(int first, byte second, byte third) {
        int index = 3 - third * 4;
        int size = 1 - first * 4;
        byte[] source = encodedBytes;
        int value = second + 109;
        byte[] out = new byte[size];
        int position;
        if (source == null) {
            value += -size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            index++;
            if (nextPosition == size) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each byte maps to one char.
                return new String(out, 0);
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable passes without a throws clause;
     * the RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
