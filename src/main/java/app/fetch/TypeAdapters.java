/*
 * Supplies Gson type adapters and factories as static fields, plus an enum adapter. Each factory
 * field pairs a class, or a primitive and boxed pair, with one adapter through newFactory,
 * newFactoryForMultipleTypes or a TypeAdapters$33 or TypeAdapters$34 instance; several adapters
 * are first wrapped in a TypeAdapter$5. EnumAdapter builds two maps once in its constructor, from
 * JSON name to constant and back, and read and write only look things up in them. For each enum
 * constant field, the constructor runs a privileged action before reading the constant. That
 * action compares a cached stamp with one fetched by reflection, rebuilds static state when they
 * disagree, then makes the field accessible.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.JsonElement;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapterFactory;

public final class TypeAdapters {

    /**
     * Class is bound through newFactory to an adapter wrapped in a TypeAdapter$5 instance.
     * BIT_SET, the three atomic types and CURRENCY use the same wrapping; the other newFactory
     * fields pass their adapter unwrapped.
     */
    public static final TypeAdapterFactory CLASS_FACTORY = newFactory(Class.class, (TypeAdapter) new TypeAdapter$5(new TypeAdapters$2()));

    public static final TypeAdapterFactory BIT_SET_FACTORY = newFactory(BitSet.class, (TypeAdapter) new TypeAdapter$5(new TypeAdapters$11()));

    /**
     * This is a plain adapter rather than a factory, so nothing in this class binds it to a type.
     * It has to be used directly or registered elsewhere.
     */
    public static final TypeAdapter<Boolean> BOOLEAN_AS_STRING = new TypeAdapters$25();

    /**
     * Passing both Boolean.TYPE and Boolean.class lets one adapter instance serve primitive
     * boolean fields and boxed Boolean fields alike.
     */
    public static final TypeAdapterFactory BOOLEAN_FACTORY = newFactoryForMultipleTypes(Boolean.TYPE, Boolean.class, (TypeAdapter) new TypeAdapters$24());

    /**
     * The same primitive-plus-boxed pairing as BOOLEAN_FACTORY, here for byte and Byte.
     */
    public static final TypeAdapterFactory BYTE_FACTORY = newFactoryForMultipleTypes(Byte.TYPE, Byte.class, (TypeAdapter) new TypeAdapters$22());

    /**
     * The same pairing for short and Short, with one adapter shared by both.
     */
    public static final TypeAdapterFactory SHORT_FACTORY = newFactoryForMultipleTypes(Short.TYPE, Short.class, (TypeAdapter) new TypeAdapters$23());

    /**
     * The same pairing for int and Integer, with one adapter shared by both.
     */
    public static final TypeAdapterFactory INTEGER_FACTORY = newFactoryForMultipleTypes(Integer.TYPE, Integer.class, (TypeAdapter) new TypeAdapters$27());

    /**
     * AtomicInteger gets a single-class factory, since it has no primitive twin; its adapter is
     * wrapped in a TypeAdapter$5 before binding.
     */
    public static final TypeAdapterFactory ATOMIC_INTEGER_FACTORY = newFactory(AtomicInteger.class, (TypeAdapter) new TypeAdapter$5(new TypeAdapters$29()));

    public static final TypeAdapterFactory ATOMIC_BOOLEAN_FACTORY = newFactory(AtomicBoolean.class, (TypeAdapter) new TypeAdapter$5(new TypeAdapters$30()));

    public static final TypeAdapterFactory ATOMIC_INTEGER_ARRAY_FACTORY = newFactory(AtomicIntegerArray.class, (TypeAdapter) new TypeAdapter$5(new TypeAdapters$1()));

    /**
     * LONG, DOUBLE and NUMBER are typed as TypeAdapter<Number> and held as bare adapters, so
     * choosing one of them for a field is left to callers.
     */
    public static final TypeAdapter<Number> LONG = new TypeAdapters$3();

    public static final TypeAdapter<Number> DOUBLE = new TypeAdapters$4();

    public static final TypeAdapter<Number> NUMBER = new TypeAdapters$5();

    /**
     * Binds one adapter to both char and Character through the multiple-types factory.
     */
    public static final TypeAdapterFactory CHARACTER_FACTORY = newFactoryForMultipleTypes(Character.TYPE, Character.class, (TypeAdapter) new TypeAdapters$6());

    /**
     * BIG_DECIMAL and BIG_INTEGER are bare adapters like LONG, so no factory in this class selects
     * them.
     */
    public static final TypeAdapter<BigDecimal> BIG_DECIMAL = new TypeAdapters$7();

    public static final TypeAdapter<BigInteger> BIG_INTEGER = new TypeAdapters$8();

    /**
     * STRING_FACTORY, STRING_BUILDER_FACTORY and STRING_BUFFER_FACTORY each bind a separate
     * adapter to exactly one class.
     */
    public static final TypeAdapterFactory STRING_FACTORY = newFactory(String.class, (TypeAdapter) new TypeAdapters$10());

    public static final TypeAdapterFactory STRING_BUILDER_FACTORY = newFactory(StringBuilder.class, (TypeAdapter) new TypeAdapters$9());

    public static final TypeAdapterFactory STRING_BUFFER_FACTORY = newFactory(StringBuffer.class, (TypeAdapter) new TypeAdapters$12());

    /**
     * URL and URI each get their own single-class factory, with an adapter passed unwrapped.
     */
    public static final TypeAdapterFactory URL_FACTORY = newFactory(URL.class, (TypeAdapter) new TypeAdapters$13());

    public static final TypeAdapterFactory URI_FACTORY = newFactory(URI.class, (TypeAdapter) new TypeAdapters$14());

    /**
     * Unlike the newFactory fields, InetAddress is bound by constructing TypeAdapters$34 directly.
     * JSON_ELEMENT_FACTORY uses the same factory class.
     */
    public static final TypeAdapterFactory INET_ADDRESS_FACTORY = new TypeAdapters$34(InetAddress.class, new TypeAdapters$15());

    public static final TypeAdapterFactory UUID_FACTORY = newFactory(UUID.class, (TypeAdapter) new TypeAdapters$16());

    /**
     * Currency's adapter is wrapped in TypeAdapter$5 like the atomic types before newFactory binds
     * it.
     */
    public static final TypeAdapterFactory CURRENCY_FACTORY = newFactory(Currency.class, (TypeAdapter) new TypeAdapter$5(new TypeAdapters$17()));

    /**
     * TypeAdapters$33 receives two classes, Calendar and GregorianCalendar, and one adapter, so
     * both class tokens reach the factory together.
     */
    public static final TypeAdapterFactory CALENDAR_FACTORY = new TypeAdapters$33(Calendar.class, GregorianCalendar.class, new TypeAdapters$18());

    public static final TypeAdapterFactory LOCALE_FACTORY = newFactory(Locale.class, (TypeAdapter) new TypeAdapters$19());

    /**
     * Static initializers run in textual order, so this field must stay above
     * JSON_ELEMENT_FACTORY. Moved below it, JSON_ELEMENT would still be null when the factory is
     * built.
     */
    public static final TypeAdapter<JsonElement> JSON_ELEMENT = new TypeAdapters$20();

    /**
     * Reuses the JSON_ELEMENT instance instead of making a new adapter, so the bare adapter and
     * this factory share one object.
     */
    public static final TypeAdapterFactory JSON_ELEMENT_FACTORY = new TypeAdapters$34(JsonElement.class, JSON_ELEMENT);

    /**
     * OBJECT_FACTORY is the only field here built from a no-argument factory class, so it carries
     * no class token or adapter of its own.
     */
    public static final TypeAdapterFactory OBJECT_FACTORY = new TypeAdapters$26();

    /**
     * Extends the raw TypeAdapter, which is why write takes Object and read returns Object, with
     * casts to Enum inside.
     */
    public static final class EnumAdapter<T extends Enum<T>> extends TypeAdapter {
        /**
         * Holds every JSON spelling accepted on read: the constant's name, or its SerializedName
         * value, plus each alternate. Several keys can point at one constant.
         */
        private final Map<String, T> nameToConstant = new HashMap();
        /**
         * Holds exactly one output name per constant, the SerializedName value when present,
         * otherwise name(). Alternates never appear here.
         */
        private final Map<T, String> constantToName = new HashMap();

        @Override
        public final void write(JsonWriter jsonWriter, Object value) throws IOException {
            // A null value and a constant missing from constantToName both reach value((String)
            // null) below, so both come out as a JSON null.
            Enum constant = (Enum) value;
            jsonWriter.value(constant == null ? null : (String) this.constantToName.get(constant));
        }

        // Maps each constant's name, or its annotated name and alternates, to the constant.
        public EnumAdapter(Class<T> enumType) {
            // The inner try turns IllegalAccessException into AssertionError. The outer try
            // catches every Throwable, including causes rethrown after a failed reflective call,
            // and hands it to sneakyThrow, so checked throwables can leave a constructor that
            // declares none.
            try {
                try {
                    // getDeclaredFields also returns the enum's non-constant fields, such as the
                    // values array. The isEnumConstant check below keeps only the constants.
                    for (Field field : enumType.getDeclaredFields()) {
                        if (field.isEnumConstant()) {
                            // Checks the cached integrity state, then makes the constant's field accessible.
                            AccessController.doPrivileged(new PrivilegedAction() {
                                // These are the source bytes that decodeMethodName walks through
                                // to build method names.
                                private static final byte[] METHOD_NAME_DATA = {};
                                private static final int METHOD_NAME_SEED;
                                // decodeCounter is rewritten from decodeSeed on every pass of
                                // decodeChars. The parity of these sums picks between two
                                // branches.
                                private static int decodeCounter;
                                private static int decodeSeed;
                                // These are the source bytes read by decodeName, which supplies
                                // field and method names to ReflectionCache.resolve.
                                private static final byte[] NAME_DATA;
                                private static final int NAME_SEED;
                                // runSeed and runCounter are reassigned from each other during
                                // run, each as a sum taken modulo 128.
                                private static int runCounter;
                                private static int runSeed;
                                // CHAR_DATA is indexed from the offset given to decodeChars, and
                                // CHAR_KEY is passed with every character to the reflected mix
                                // call.
                                private static char[] CHAR_DATA;
                                private static long CHAR_KEY;

                                static {
                                    // These seeds and counters are set once when the anonymous
                                    // class initializes, before any decodeChars or run call can
                                    // read them.
                                    METHOD_NAME_SEED = 251;
                                    decodeCounter = 0;
                                    decodeSeed = 1;
                                    NAME_DATA = new byte[]{};
                                    NAME_SEED = 6;
                                    runCounter = 0;
                                    runSeed = 1;
                                    CHAR_DATA = new char[]{};
                                    CHAR_KEY = -5602662992508432341L;
                                }

                                // Decodes length chars of CHAR_DATA starting at offset into out[0].
                                private static void decodeChars(int offset, char key, int length, Object[] out) throws Throwable {
                                    int zero = 2 % 2;
                                    // One IndexHolder is passed as both arguments of the reflected
                                    // advance call so that method can change the index in place.
                                    // Nothing in this method increments position.index directly,
                                    // so both loops end only because advance moves it forward.
                                    IndexHolder position = new IndexHolder();
                                    // One long slot per output character. Every slot is written in
                                    // the first pass before the second pass reads any of them.
                                    long[] codes = new long[length];
                                    position.index = 0;
                                    while (true) {
                                        Throwable failure;
                                        step: {
                                            // This condition turns true once the first pass has
                                            // filled all length slots. Control then switches to
                                            // assembling the characters.
                                            if (position.index >= length) {
                                                char[] chars = new char[length];
                                                // Resets the shared index so the second pass walks
                                                // the codes from slot 0 again.
                                                position.index = 0;
                                                // With decodeSeed still 1 from the static block,
                                                // this sum is 14 and decodeCounter becomes 14. The
                                                // parity test below only makes a local value.
                                                int roll = decodeSeed + 13;
                                                decodeCounter = roll % 128;
                                                if (roll % 2 != 0) {
                                                    int spare = 5 % 2;
                                                }
                                                while (true) {
                                                    if (position.index >= length) {
                                                        out[0] = new String(chars);
                                                        return;
                                                    }
                                                    int turn = decodeSeed + 79;
                                                    decodeCounter = turn % 128;
                                                    int parity = turn % 2;
                                                    // The cast keeps only the low 16 bits of each mixed
                                                    // long, so higher bits left by mix have no effect on
                                                    // the output.
                                                    chars[position.index] = (char) (int) codes[position.index];
                                                    try {
                                                        Object[] args = {position, position};
                                                        // A null lookup means the advance method is not yet
                                                        // available from the cache. It is then resolved from
                                                        // a decoded name with two Object parameters and
                                                        // invoked statically with a null receiver.
                                                        Object advance = ReflectionCache.get(-795084408);
                                                        if (advance == null) {
                                                            // The three leading resolve arguments are computed
                                                            // from platform calls on constant inputs, not taken
                                                            // from the data being decoded.
                                                            int sizeArg = 4 - TextUtils.indexOf("", '0', 0, 0);
                                                            char charArg = (char) (20267 - Color.argb(0, 0, 0, 0));
                                                            int offsetArg = 642 - Gravity.getAbsoluteGravity(0, 0);
                                                            byte zeroByte = (byte) 0;
                                                            advance = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1120167663, false,
                                                                    decodeMethodName((byte) 6, zeroByte, (byte) zeroByte),
                                                                    new Class[]{Object.class, Object.class});
                                                        }
                                                        ((Method) advance).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        // Breaking out here skips past the labelled block,
                                                        // so the shared code after it unwraps and rethrows
                                                        // the failure.
                                                        failure = e;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                // decodeSeed is 1 from the static block and nothing
                                                // in this class reassigns it, so this sum is 122. It
                                                // is even, so the branch that reads CHAR_DATA[offset
                                                // + current] is the one that runs.
                                                int roll = decodeSeed + 121;
                                                decodeCounter = roll % 128;
                                                if (roll % 2 != 0) {
                                                    int current = position.index;
                                                    char source = CHAR_DATA[offset << current];
                                                    long code;
                                                    try {
                                                        Object[] args = {(int) source};
                                                        Object readChar = ReflectionCache.get(1308631055);
                                                        if (readChar == null) {
                                                            int sizeArg = View.MeasureSpec.getSize(0) + 5;
                                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                            char charArg = (char) (24835 - (elapsedRealtimeNanos < 0L ? -1
                                                                    : elapsedRealtimeNanos == 0L ? 0 : 1));
                                                            int offsetArg = (ViewConfiguration.getPressedStateDuration() >> 16)
                                                                    + 245;
                                                            byte zeroByte = (byte) 0;
                                                            byte zeroCopy = (byte) zeroByte;
                                                            readChar = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 597704854, false,
                                                                    decodeMethodName(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                                        }
                                                        // The reflected readChar takes the source char as an
                                                        // int and returns a boxed Long, which is unboxed
                                                        // here.
                                                        code = (Long) ((Method) readChar).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        // Method.invoke wraps whatever the target throws in
                                                        // an InvocationTargetException. Rethrowing the cause
                                                        // lets the caller see the original exception, and
                                                        // the wrapper is rethrown only when it has no cause.
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    long indexValue = current;
                                                    long charKey = CHAR_KEY;
                                                    long mixed;
                                                    try {
                                                        // The slots are filled from the back, but their
                                                        // order still matches the parameter list given to
                                                        // resolve: code, index and CHAR_KEY as longs, then
                                                        // key widened to int.
                                                        Object[] args = new Object[4];
                                                        args[3] = (int) key;
                                                        args[2] = charKey;
                                                        args[1] = indexValue;
                                                        args[0] = code;
                                                        Object mix = ReflectionCache.get(425837353);
                                                        if (mix == null) {
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            int sizeArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                                    + 4;
                                                            char charArg = (char) Gravity.getAbsoluteGravity(0, 0);
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            int offsetArg = (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 502;
                                                            byte five = (byte) 5;
                                                            byte zeroByte = (byte) (five - 5);
                                                            mix = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1958847408, false,
                                                                    decodeMethodName(five, zeroByte, (byte) zeroByte),
                                                                    new Class[]{long.class, long.class, long.class,
                                                                    int.class});
                                                        }
                                                        mixed = (Long) ((Method) mix).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Storing into the current slot before advancing
                                                    // keeps codes in step with position.index for the
                                                    // second pass.
                                                    codes[current] = mixed;
                                                    try {
                                                        Object[] args = {position, position};
                                                        Object advance = ReflectionCache.get(-795084408);
                                                        if (advance == null) {
                                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                    0);
                                                            int sizeArg = 4 - (packedPositionForChild < 0L ? -1
                                                                    : packedPositionForChild == 0L ? 0 : 1);
                                                            char charArg = (char) (KeyEvent.normalizeMetaState(0) + 20267);
                                                            int offsetArg = 641 - ImageFormat.getBitsPerPixel(0);
                                                            byte zeroByte = (byte) 0;
                                                            advance = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1120167663, false,
                                                                    decodeMethodName((byte) 6, zeroByte, (byte) zeroByte),
                                                                    new Class[]{Object.class, Object.class});
                                                        }
                                                        ((Method) advance).invoke(null, args);
                                                        // Restarts the outer loop, where position.index is
                                                        // checked again against length.
                                                        continue;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                    }
                                                } else {
                                                    // Reads consecutive characters starting at offset.
                                                    // If offset + length runs past the end of CHAR_DATA,
                                                    // the array access throws before any reflective
                                                    // call, outside the try blocks.
                                                    int current = position.index;
                                                    char source = CHAR_DATA[offset + current];
                                                    long code;
                                                    try {
                                                        Object[] args = {(int) source};
                                                        Object readChar = ReflectionCache.get(1308631055);
                                                        if (readChar == null) {
                                                            float length1 = PointF.length(0.0F, 0.0F);
                                                            int sizeArg = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 5;
                                                            char charArg = (char) (View.combineMeasuredStates(0, 0) + 24834);
                                                            int offsetArg = TextUtils.getOffsetAfter("", 0) + 245;
                                                            byte zeroByte = (byte) 0;
                                                            byte zeroCopy = (byte) zeroByte;
                                                            readChar = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 597704854, false,
                                                                    decodeMethodName(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                                        }
                                                        // Same readChar call as the other branch, but a
                                                        // failure here leaves the labelled block instead of
                                                        // being unwrapped inline.
                                                        code = (Long) ((Method) readChar).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        // Leaving the step block goes to the shared unwrap
                                                        // at the end of the loop body, which throws the
                                                        // cause when there is one.
                                                        break step;
                                                    }
                                                    long indexValue = current;
                                                    long charKey = CHAR_KEY;
                                                    long mixed;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = (int) key;
                                                        args[2] = charKey;
                                                        args[1] = indexValue;
                                                        args[0] = code;
                                                        Object mix = ReflectionCache.get(425837353);
                                                        if (mix == null) {
                                                            int sizeArg = 4 - TextUtils.indexOf("", '0');
                                                            char charArg = (char) (ViewConfiguration.getDoubleTapTimeout()
                                                                    >> 16);
                                                            int offsetArg = TextUtils.getOffsetBefore("", 0) + 503;
                                                            byte five = (byte) 5;
                                                            byte zeroByte = (byte) (five - 5);
                                                            mix = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1958847408, false,
                                                                    decodeMethodName(five, zeroByte, (byte) zeroByte),
                                                                    new Class[]{long.class, long.class, long.class,
                                                                    int.class});
                                                        }
                                                        // mix receives the raw code, the current index,
                                                        // CHAR_KEY and the caller's key, so equal source
                                                        // characters at different positions can give
                                                        // different codes.
                                                        mixed = (Long) ((Method) mix).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break step;
                                                    }
                                                    codes[current] = mixed;
                                                    try {
                                                        Object[] args = {position, position};
                                                        Object advance = ReflectionCache.get(-795084408);
                                                        if (advance == null) {
                                                            int sizeArg = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                                            float minVolume = AudioTrack.getMinVolume();
                                                            char charArg = (char) (20267 - (minVolume > 0.0F ? 1
                                                                    : minVolume == 0.0F ? 0 : -1));
                                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                                            int offsetArg = 643 - (elapsedRealtime < 0L ? -1
                                                                    : elapsedRealtime == 0L ? 0 : 1);
                                                            byte zeroByte = (byte) 0;
                                                            advance = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1120167663, false,
                                                                    decodeMethodName((byte) 6, zeroByte, (byte) zeroByte),
                                                                    new Class[]{Object.class, Object.class});
                                                        }
                                                        ((Method) advance).invoke(null, args);
                                                        // Returns to the loop head after a successful
                                                        // advance; only a thrown failure reaches the code
                                                        // after the block.
                                                        continue;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                    }
                                                }
                                            }
                                        }
                                        // Both branches funnel their failures here, so a
                                        // reflective error surfaces as the underlying exception
                                        // rather than the InvocationTargetException wrapper.
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                }

                                @Override
                                public final Object run() {
                                    try {
                                        int zero = 2 % 2;
                                        // Field lookups use the same cache-then-resolve pattern as
                                        // the method lookups in decodeChars. Here the name comes
                                        // from decodeName and the parameter-type argument is null.
                                        Object highBitsField = ReflectionCache.get(1174978002);
                                        if (highBitsField == null) {
                                            int sizeArg = AndroidCharacter.getMirror('0') - 43;
                                            char charArg = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                            int offsetArg = 306 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            byte start = (byte) -1;
                                            byte count = (byte) (start + 3);
                                            Object[] decoded = new Object[1];
                                            decodeName(start, count, (byte) (count - 2), decoded);
                                            highBitsField = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 732486987, false, (String) decoded[0], null);
                                        }
                                        // getLong(null) reads a static long field, so the value is
                                        // shared by every instance of the class that declares it.
                                        long cachedHighBits = ((Field) highBitsField).getLong(null);
                                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                        char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                        int classNameLength = Color.alpha(0) + 22;
                                        Object[] className = new Object[1];
                                        // Builds a class name from CHAR_DATA, which Class.forName
                                        // then loads. A bad name surfaces as
                                        // ClassNotFoundException and leaves through
                                        // rethrowUnchecked.
                                        decodeChars(absoluteGravity, classKey, classNameLength, className);
                                        Class<?> stampClass = Class.forName((String) className[0]);
                                        int methodOffset = 22 - View.resolveSizeAndState(0, 0, 0);
                                        char methodKey = (char) (android.os.Process.myPid() >> 22);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        int methodNameLength = 15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                        Object[] methodName = new Object[1];
                                        decodeChars(methodOffset, methodKey, methodNameLength, methodName);
                                        // getDeclaredMethod finds only methods declared on that
                                        // class itself, including non-public ones. The no-argument
                                        // static method's boxed Long result becomes the current
                                        // stamp.
                                        long currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                .longValue();
                                        Object stampField = ReflectionCache.get(1180519128);
                                        if (stampField == null) {
                                            int sizeArg = KeyEvent.keyCodeFromString("") + 5;
                                            char charArg = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                            int offsetArg = KeyEvent.getDeadChar(0, 0) + 306;
                                            byte start = (byte) -1;
                                            byte count = (byte) (start + 1);
                                            Object[] decoded = new Object[1];
                                            decodeName(start, count, (byte) count, decoded);
                                            stampField = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 738011713, false, (String) decoded[0], null);
                                        }
                                        Object[] state;
                                        // Shifting left by 52 and then unsigned-right by 52 keeps
                                        // the stored stamp's low 12 bits. Subtraction binds
                                        // tighter than the shifts, so the difference is shifted
                                        // right by 12 before it is compared. For example, a stored
                                        // stamp 0x12345 has low bits 0x345, and a current stamp
                                        // 0x12400 gives 0x120BB, which becomes 0x12 after the
                                        // shift. That matches the 0x12345 >> 12 stored as high
                                        // bits.
                                        if (cachedHighBits == currentStamp - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                                            Object stateField = ReflectionCache.get(1177748565);
                                            if (stateField == null) {
                                                int sizeArg = 5 - Color.argb(0, 0, 0, 0);
                                                char charArg = (char) TextUtils.indexOf("", "", 0, 0);
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                int offsetArg = 307 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                byte start = (byte) -1;
                                                byte count = (byte) -start;
                                                Object[] decoded = new Object[1];
                                                decodeName(start, count, (byte) (count - 1), decoded);
                                                stateField = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 731079884, false, (String) decoded[0], null);
                                            }
                                            // On the match path the previously stored state array
                                            // is reused. Only its first two int slots are copied
                                            // into fresh one-element boxes.
                                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                                            // Each slot is a one-element int array, used as a
                                            // mutable box for a single int.
                                            state = new Object[]{new int[1], new int[1], new int[1]};
                                            int first = ((int[]) cachedState[0])[0];
                                            int second = ((int[]) cachedState[1])[0];
                                            ((int[]) state[0])[0] = first;
                                            ((int[]) state[1])[0] = second;
                                            // The mixing input is the identity hash of this action
                                            // object, since every constructor pass creates a new
                                            // anonymous action instance.
                                            int identityHashCode = System.identityHashCode(this);
                                            int inverted = ~identityHashCode;
                                            // Combines bits of the hash and its complement with
                                            // fixed masks and multipliers, all in wrapping 32-bit
                                            // arithmetic.
                                            int mixed = -266615172
                                                    + (~(0xfc2526bf | inverted) | 0x14ad100 | ~(0xeab00ee3 | inverted)) * -1136
                                                    + (~(0xfc2526bf | identityHashCode)
                                                    | ~(0xeab00ee3 | identityHashCode) | ~(0x17dff95c | inverted)) * -568
                                                    + (~(identityHashCode | 0xfeb52eff)
                                                    | (~(inverted | 0x154ff11c) | ~(0x3dad940 | inverted))) * 568 - 1461339232;
                                            // Three shift-xor steps, left 13, unsigned right 17
                                            // and left 5, scramble the mixed value before it fills
                                            // the third slot.
                                            int shifted = mixed << 13 ^ mixed;
                                            int folded = shifted ^ shifted >>> 17;
                                            ((int[]) state[2])[0] = folded ^ folded << 5;
                                            int roll = runSeed + 75;
                                            runCounter = roll % 128;
                                            int parity = roll % 2;
                                        } else {
                                            // On the mismatch path a class name and a method name
                                            // are decoded from CHAR_DATA with their own offsets,
                                            // keys and lengths, distinct from those used for the
                                            // stamp class.
                                            int hashClassOffset = 37 - TextUtils.indexOf("", "", 0, 0);
                                            char hashClassKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                            int hashClassLength = 15 - android.os.Process.getGidForName("");
                                            Object[] hashClassName = new Object[1];
                                            decodeChars(hashClassOffset, hashClassKey, hashClassLength, hashClassName);
                                            Class<?> hashClass = Class.forName((String) hashClassName[0]);
                                            int hashMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 53;
                                            char hashMethodKey = (char) ((android.os.Process.myPid() >> 22) + 36248);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            int hashMethodLength = 15 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1);
                                            Object[] hashMethodName = new Object[1];
                                            decodeChars(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodName);
                                            // getMethod, unlike the getDeclaredMethod calls, finds
                                            // only public methods but includes inherited ones. It
                                            // is called statically with this as the single Object
                                            // argument and must return a boxed Integer.
                                            int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                                                    .invoke(null, this)).intValue();
                                            try {
                                                // args[0] is the hash just computed and args[1] is a
                                                // fixed int. Their order matches the two int
                                                // parameters given to resolve.
                                                Object[] args = new Object[2];
                                                args[1] = -1461339232;
                                                args[0] = hash;
                                                Object createState = ReflectionCache.get(-1009105023);
                                                if (createState == null) {
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    int sizeArg = (complexToFloat > 0.0F ? 1
                                                            : complexToFloat == 0.0F ? 0 : -1) + 5;
                                                    long uptimeMillis = SystemClock.uptimeMillis();
                                                    char charArg = (char) ((uptimeMillis < 0L ? -1
                                                            : uptimeMillis == 0L ? 0 : 1) - 1);
                                                    int offsetArg = -16776910 - Color.rgb(0, 0, 0);
                                                    byte start = (byte) -1;
                                                    byte count = (byte) (start + 3);
                                                    Object[] decoded = new Object[1];
                                                    decodeName(start, count, (byte) (count - 2), decoded);
                                                    createState = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1367726312, false, (String) decoded[0],
                                                            new Class[]{int.class, int.class});
                                                }
                                                // The reflected factory returns the full state
                                                // array, replacing the one copied on the match path.
                                                state = (Object[]) ((Method) createState).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Object stateField = ReflectionCache.get(1177748565);
                                            if (stateField == null) {
                                                int sizeArg = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                                                char charArg = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                                int offsetArg = (android.os.Process.myPid() >> 22) + 306;
                                                byte start = (byte) -1;
                                                byte count = (byte) -start;
                                                Object[] decoded = new Object[1];
                                                decodeName(start, count, (byte) (count - 1), decoded);
                                                stateField = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 731079884, false, (String) decoded[0], null);
                                            }
                                            ((Field) stateField).set(null, state);
                                            long freshStamp;
                                            try {
                                                int freshClassOffset = -1 - TextUtils.indexOf("", '0', 0);
                                                char freshClassKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                                int freshClassLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                                                Object[] freshClassName = new Object[1];
                                                decodeChars(freshClassOffset, freshClassKey, freshClassLength, freshClassName);
                                                Class<?> freshClass = Class.forName((String) freshClassName[0]);
                                                int freshMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
                                                char freshMethodKey = (char) TextUtils.indexOf("", "", 0);
                                                int freshMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                                                Object[] freshMethodName = new Object[1];
                                                decodeChars(freshMethodOffset, freshMethodKey, freshMethodLength, freshMethodName);
                                                // Any reflective failure while fetching the fresh
                                                // stamp becomes a RuntimeException without a message
                                                // or cause, so the original detail is not carried
                                                // out.
                                                freshStamp = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null))
                                                        .longValue();
                                            } catch (Exception e) {
                                                throw new RuntimeException();
                                            }
                                            Long fullStamp = freshStamp;
                                            Object freshStampField = ReflectionCache.get(1180519128);
                                            if (freshStampField == null) {
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                int sizeArg = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                                char charArg = (char) Color.red(0);
                                                int offsetArg = 306 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                byte start = (byte) -1;
                                                byte count = (byte) (start + 1);
                                                Object[] decoded = new Object[1];
                                                decodeName(start, count, (byte) count, decoded);
                                                freshStampField = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 738011713, false, (String) decoded[0], null);
                                            }
                                            ((Field) freshStampField).set(null, fullStamp);
                                            // freshStamp >> 12 drops the low 12 bits that the
                                            // comparison subtracts, so this value is exactly what
                                            // the next matching check expects.
                                            Long highBits = freshStamp >> 12;
                                            Object freshHighBitsField = ReflectionCache.get(1174978002);
                                            if (freshHighBitsField == null) {
                                                int sizeArg = TextUtils.indexOf("", "", 0) + 5;
                                                char charArg = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                                int offsetArg = 306 - TextUtils.indexOf("", "", 0);
                                                byte start = (byte) -1;
                                                byte count = (byte) (start + 3);
                                                Object[] decoded = new Object[1];
                                                decodeName(start, count, (byte) (count - 2), decoded);
                                                freshHighBitsField = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 732486987, false, (String) decoded[0], null);
                                            }
                                            ((Field) freshHighBitsField).set(null, highBits);
                                        }
                                        // The rest of run depends on whether the first two int
                                        // slots of the chosen state are equal.
                                        Object secondSlot = state[1];
                                        int expected = ((int[]) secondSlot)[0];
                                        Object firstSlot = state[0];
                                        int actual = ((int[]) firstSlot)[0];
                                        if (actual == expected) {
                                            int roll = runCounter + 45;
                                            runSeed = roll % 128;
                                            int parity = roll % 2;
                                            Object[] nextState = {new int[1], new int[1], new int[1]};
                                            // When the slots agree, the next state copies them and
                                            // derives its third slot from the current state's
                                            // third slot plus a mix of the process's elapsed CPU
                                            // time.
                                            int seed = ((int[]) state[2])[0];
                                            int firstValue = ((int[]) firstSlot)[0];
                                            int secondValue = ((int[]) secondSlot)[0];
                                            ((int[]) nextState[0])[0] = firstValue;
                                            ((int[]) nextState[1])[0] = secondValue;
                                            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                                            int invertedCpuTime = ~cpuTime;
                                            // The CPU time is cut to int first, so only its low 32
                                            // bits enter the masks. The seed is then added in
                                            // wrapping arithmetic.
                                            int mixed = seed + (-266615172
                                                    + (~(0xc188f17a | invertedCpuTime) | 0x1a330a85 | ~(0x254c4428 | invertedCpuTime)) * -1136
                                                    + (~(0xc188f17a | cpuTime) | ~(0x254c4428 | cpuTime) | ~(0xfef7bfd7 | invertedCpuTime))
                                                    * -568 + (~(cpuTime | 0xe5ccf57a)
                                                    | (~(invertedCpuTime | 0xdab3bbd7) | ~(0x3e770e85 | invertedCpuTime))) * 568);
                                            int shifted = mixed << 13 ^ mixed;
                                            int folded = shifted ^ shifted >>> 17;
                                            ((int[]) nextState[2])[0] = folded ^ folded << 5;
                                            int nextRoll = runSeed + 19;
                                            runCounter = nextRoll % 128;
                                            int nextParity = nextRoll % 2;
                                        } else {
                                            // The divisor is always zero, so a mismatch ends in an ArithmeticException.
                                            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                                            Object[] nextState = {new int[1], new int[1], new int[1]};
                                            // This branch seeds the third slot with the identity
                                            // hash of this action instead of the CPU time, then
                                            // applies the same three shift-xor steps.
                                            int seed = ((int[]) state[2])[0];
                                            int firstValue = ((int[]) state[0])[0];
                                            int secondValue = ((int[]) state[1])[0];
                                            ((int[]) nextState[0])[0] = firstValue;
                                            ((int[]) nextState[1])[0] = secondValue;
                                            int identityHashCode = System.identityHashCode(this);
                                            int mixed = seed + (-1312352084 + ~(~identityHashCode | 0xf71f79bb) * -116
                                                    + (0x360b79ab | identityHashCode) * 116
                                                    + (~(identityHashCode | 0x1ce0af4e) | 0x220b50a1) * 116);
                                            int shifted = mixed << 13 ^ mixed;
                                            int folded = shifted ^ shifted >>> 17;
                                            ((int[]) nextState[2])[0] = folded ^ folded << 5;
                                        }
                                        // This runs only if every step above returned normally;
                                        // any throw skips it and leaves the field's accessible
                                        // flag unchanged.
                                        field.setAccessible(true);
                                        return null;
                                    } catch (Throwable undeclared) {
                                        // run cannot declare checked exceptions, so
                                        // rethrowUnchecked lets any Throwable out as it is.
                                        // doPrivileged passes it on to the constructor's outer
                                        // catch.
                                        throw rethrowUnchecked(undeclared);
                                    }
                                }

                                // Decodes count * 3 + 1 bytes of METHOD_NAME_DATA into a string.
                                private static String decodeMethodName(byte start, int count, byte offset) {
                                    // Each step of offset moves the starting index back three
                                    // bytes, matching the three bytes consumed per unit of count.
                                    int index = 4 - offset * 3;
                                    int last = count * 3;
                                    byte[] data = METHOD_NAME_DATA;
                                    int value = start + 66;
                                    byte[] result = new byte[last + 1];
                                    int position;
                                    // A null data array changes only the starting value and index
                                    // here. The loop below still reads data[index] whenever count
                                    // is above zero.
                                    if (data == null) {
                                        position = 0;
                                        value = last + value;
                                        index++;
                                    } else {
                                        position = 0;
                                    }
                                    while (true) {
                                        // The current byte is written before the end check, so a
                                        // count of 0 yields one byte built from start alone,
                                        // without reading data.
                                        result[position] = (byte) value;
                                        if (position == last) {
                                            return new String(result, 0);
                                        }
                                        byte delta = data[index];
                                        position++;
                                        value += delta;
                                        index++;
                                    }
                                }

                                // Decodes bytes of NAME_DATA into a string stored in out[0].
                                private static void decodeName(short start, short count, short offset, Object[] out) {
                                    // The result is 1 - 2 * offset bytes long and the loop stops
                                    // at index -2 * offset. Every caller in this class passes
                                    // offset 0, so the name is a single byte and data is never
                                    // read. A positive offset would give a negative array size and
                                    // throw NegativeArraySizeException.
                                    int index = start + 4;
                                    // The callers pass count values 2, 0 and 1, so each kind of
                                    // name starts from a different value. Different count
                                    // arguments therefore resolve different cache entries.
                                    int value = 79 - count * 3;
                                    byte[] data = NAME_DATA;
                                    int doubled = offset * 2;
                                    byte[] result = new byte[1 - doubled];
                                    int last = 0 - doubled;
                                    int position;
                                    if (data == null) {
                                        position = 0;
                                        value = index + last;
                                    } else {
                                        position = 0;
                                    }
                                    while (true) {
                                        // The cast keeps only the low 8 bits of value, so deltas
                                        // that push past a byte's range wrap around.
                                        result[position] = (byte) value;
                                        index++;
                                        if (position == last) {
                                            out[0] = new String(result, 0);
                                            return;
                                        }
                                        position++;
                                        value += data[index];
                                    }
                                }

                                // The cast to E is erased at run time, so the original Throwable
                                // object is thrown unchanged. The RuntimeException return type
                                // lets callers write throw rethrowUnchecked(...) so the compiler
                                // sees the path end.
                                private <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
                                    throw (E) thrown;
                                }
                            });
                            // Reads the static constant with a null receiver. An
                            // IllegalAccessException here reaches the inner catch and becomes an
                            // AssertionError.
                            Enum constant = (Enum) field.get(null);
                            Object name;
                            try {
                                // The name is fetched through reflection instead of a direct call,
                                // so any failure arrives wrapped and is unwrapped to its cause
                                // below.
                                name = Enum.class.getMethod("name", new Class[0]).invoke(constant, new Object[0]);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A SerializedName value replaces the declared name in both maps. Its
                            // alternates go only into nameToConstant, so they are accepted on read
                            // but never written.
                            SerializedName serializedName = field.getAnnotation(SerializedName.class);
                            if (serializedName != null) {
                                name = serializedName.value();
                                // Map.put overwrites, so if two constants share an alternate or
                                // name, the one handled last keeps it. getDeclaredFields does not
                                // promise any order.
                                for (String alternate : serializedName.alternate()) {
                                    ((Map) this.nameToConstant).put(alternate, constant);
                                }
                            }
                            ((Map) this.nameToConstant).put(name, constant);
                            ((Map) this.constantToName).put(constant, name);
                        }
                    }
                } catch (IllegalAccessException e) {
                    // IllegalAccessException is a checked exception that the constructor cannot
                    // declare, so it is rethrown as an AssertionError.
                    throw new AssertionError(e);
                }
            } catch (Throwable undeclared) {
                // Passes the Throwable through sneakyThrow so checked causes leave the constructor
                // unwrapped, despite the empty throws clause.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            // A JSON null token is consumed with nextNull before returning, so the reader still
            // moves past the null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A string with no entry in nameToConstant gives null rather than an exception.
            // JsonReader.nextString also accepts number tokens, and throws IllegalStateException
            // for tokens it cannot return as a string.
            return this.nameToConstant.get(jsonReader.nextString());
        }

        /**
         * Same erased-cast rethrow as rethrowUnchecked, static here so the constructor can use it.
         */
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Packs the class token and adapter into a TypeAdapters$31 factory; most of the single-class
     * fields above are built through this method.
     */
    public static <TT> TypeAdapterFactory newFactory(final Class<TT> type, final TypeAdapter<TT> adapter) {
        return new TypeAdapters$31(type, adapter);
    }

    /**
     * Hands both class tokens and the shared adapter to a TypeAdapters$32 factory. The wildcard
     * lets an adapter declared for a supertype of TT serve both classes.
     */
    public static <TT> TypeAdapterFactory newFactoryForMultipleTypes(final Class<TT> base, final Class<TT> sub, final TypeAdapter<? super TT> adapter) {
        return new TypeAdapters$32(base, sub, adapter);
    }
}
