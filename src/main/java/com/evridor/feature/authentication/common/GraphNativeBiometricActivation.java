/*
 * Defines a serializable singleton whose kotlinx serializer is an ObjectSerializer for INSTANCE,
 * created once through a lazy delegate the first time serializer() asks for it. The serial name is
 * not kept as text. createSerializer$lambda$2 rebuilds it with decode, which XORs each encoded
 * char with a rolling seed value and the three static keys, calling reflectively obtained helpers
 * at every step. Static counters shared by all methods advance by fixed steps modulo 128, and
 * their parity picks the branch a call takes. The static initializer calls initKeys before it
 * creates the delegate, so the keys are set before any name is decoded.
 */
package com.evridor.feature.authentication.common;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharLengthPair;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.fetch.ReflectionCache;

@Serializable
public final class GraphNativeBiometricActivation {
    /**
     * These key parts are mixed into every decoded char and are set only by initKeys.
     */
    private static int intKey;
    private static long longKey;
    private static char charKey;
    /**
     * This is the source for decodeName: each byte after the first name byte is subtracted from
     * the running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each counter is written as a nonnegative sum modulo 128, so it stays in 0..127, and the
     * parity of that sum chooses a branch.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int serializerCounter;
    private static int serializerToggle;
    /**
     * The private constructor leaves this as the only instance, and the ObjectSerializer is bound
     * to it.
     */
    public static final GraphNativeBiometricActivation INSTANCE;
    /**
     * In PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * gets the one value published first.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        nameSeed = 170;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        serializerCounter = 0;
        serializerToggle = 1;
        // The keys must be set before the delegate exists, because building the serializer decodes
        // its name with them.
        initKeys();
        INSTANCE = new GraphNativeBiometricActivation();
        // This runs only on the first getValue. With serializerCounter still 0, next is 0 + 29 =
        // 29, and the final sum 29 + 97 = 126 is even, so the serializer is returned.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int next = serializerCounter + 29;
            serializerToggle = next % 128;
            int parity = next % 2;
            KSerializer serializer = createSerializer$lambda$2();
            int after = serializerToggle + 97;
            serializerCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return serializer;
        });
        // initCounter starts at 0, so 0 + 109 = 109 is odd and the even branch is skipped on class
        // load.
        int initNext = initCounter + 109;
        initToggle = initNext % 128;
        if (initNext % 2 == 0) {
            int unused = 9 / 0;
        }
    }

    private GraphNativeBiometricActivation() {
    }

    /**
     * Decodes the serial name from the char arrays, interns it so that equal names share one
     * String, and binds it with INSTANCE and no annotations.
     */
    private static final KSerializer createSerializer$lambda$2() {
        int zero = 2 % 2;
        char[] keyChars = {};
        char[] encoded = {};
        // Inside decode, offset is added to key[2] and mask is XORed into seed[0] before any char
        // is produced.
        int offset = -1 - TextUtils.lastIndexOf("", '0');
        char mask = (char) (49252 - TextUtils.getOffsetAfter("", 0));
        char[] seedChars = {};
        Object[] result = new Object[1];
        decode(keyChars, encoded, offset, mask, seedChars, result);
        // decode either stores a String in result[0] or throws, so the cast only runs after a
        // successful decode.
        String serialName = ((String) result[0]).intern();
        GraphNativeBiometricActivation activation = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, activation, annotations);
        int next = serializerToggle + 97;
        serializerCounter = next % 128;
        int parity = next % 2;
        return serializer;
    }

    /**
     * Reading the delegate triggers the one-time serializer creation; both branches perform the
     * same cast.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int next = serializerCounter + 5;
        serializerToggle = next % 128;
        int parity = next % 2;
        Object value = cachedSerializerDelegate.getValue();
        KSerializer serializer;
        if (parity == 0) {
            serializer = (KSerializer) value;
            int unused = 5 / 0;
        } else {
            serializer = (KSerializer) value;
        }
        return serializer;
    }

    /**
     * On the first call serializerCounter is 0, so 0 + 97 = 97 is odd and the second branch reads
     * the cached serializer.
     */
    public final KSerializer<GraphNativeBiometricActivation> serializer() {
        int zero = 2 % 2;
        int next = serializerCounter + 97;
        serializerToggle = next % 128;
        KSerializer serializer;
        if (next % 2 == 0) {
            serializer = getCachedSerializer();
            int unused = 32 / 0;
        } else {
            serializer = getCachedSerializer();
        }
        // The trailing step uses serializerToggle as left by the delegate and lambda, so its
        // parity depends on which accessors ran before.
        int after = serializerToggle + 67;
        serializerCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 79 / 0;
        }
        return serializer;
    }

    // Decodes the encoded chars into a string stored in result[0]; the steps are resolved reflectively.
    private static void decode(char[] keyChars, char[] encoded, int offset, char mask, char[] seedChars, Object[] result) {
        // Every throwable, including checked reflection exceptions, reaches the caller through
        // rethrow$ as it was thrown.
        try {
            int zero = 2 % 2;
            // state holds the loop index and the value left by the step helper, and it is the
            // shared argument of all helpers.
            CharLengthPair state = new CharLengthPair();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // The working copies keep the caller's arrays unchanged while key and seed are
            // rewritten during decoding.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= mask;
            key[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Each pass produces one char, and the index advances only after all helper calls
            // succeed.
            while (state.index < length) {
                int next = decodeToggle + 5;
                decodeCounter = next % 128;
                int parity = next % 2;
                Throwable error;
                step: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyArgs = {state};
                        // The helper is fetched by id; when get returns null, resolve supplies it
                        // from arguments computed by platform queries.
                        Object keyMethod = ReflectionCache.get(733157847);
                        if (keyMethod == null) {
                            keyMethod = ReflectionCache.resolve(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    168 - (ViewConfiguration.getEdgeSlop() >> 16), 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        // Both indices come from helpers that receive only state, so they depend
                        // on the index and value held there.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] seedArgs = {state};
                        Object seedMethod = ReflectionCache.get(-1998393198);
                        if (seedMethod == null) {
                            seedMethod = ReflectionCache.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 7,
                                    (char) (48297 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    39 - Drawable.resolveOpacity(0, 0), -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // seed[index % 4] cycles through the first four seed slots; the product is
                    // passed as an int together with the key char.
                    int scaledSeed = seed[state.index % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) keyChar;
                        stepArgs[1] = scaledSeed;
                        stepArgs[0] = state;
                        // The return value of this helper is ignored; state.value is read after
                        // it, in the seed update.
                        Object stepMethod = ReflectionCache.get(-1828556177);
                        if (stepMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int first = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char second = (char) (3182 - TextUtils.indexOf("", '0'));
                            int third = 543 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            // The count argument is 0 here, so decodeName returns a one-byte name
                            // built from its start value alone.
                            stepMethod = ReflectionCache.resolve(first, second, third, -22932746, false,
                                    decodeName(low, high, (byte) (high + 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The char helper combines the scaled seed at seedIndex with the key char to
                    // produce the replacement key char.
                    int scaledSeedAt = seed[seedIndex] * 32718;
                    char keyCharAt = key[keyIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) keyCharAt;
                        charArgs[0] = scaledSeedAt;
                        Object charMethod = ReflectionCache.get(311642925);
                        if (charMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                            char second = (char) View.getDefaultSize(0, 0);
                            int third = 397 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            charMethod = ReflectionCache.resolve(first, second, third, 2134059956, false,
                                    decodeName(low, high, (byte) high),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The key and seed slots at seedIndex are replaced, so later passes use the
                    // updated rolling values.
                    key[seedIndex] = charValue;
                    seed[seedIndex] = state.value;
                    // Each key is XORed with the same constant before mixing; the outer char cast
                    // keeps only the low 16 bits of the long result.
                    decoded[state.index] = (char) (int) (encoded[state.index] ^ seed[seedIndex]
                            ^ (longKey ^ 0x24faedca4055ec65L)
                            ^ (int) (intKey ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                    state.index++;
                    int after = decodeToggle + 3;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Method.invoke wraps a helper's throwable, so the cause is rethrown when present
                // and callers see the helper's own error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // This is reached only after every index is filled, so the string has exactly
            // encoded.length chars.
            result[0] = new String(decoded);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the key parts read by decode; calling it again restores the same values.
     */
    static void initKeys() {
        longKey = 4528607424029639094L;
        intKey = 1079372901;
        charKey = (char) 60517;
    }

    // Builds a method name from nameBytes.
    private static String decodeName(short count, byte start, byte base) {
        // position starts at start*4+4 and current at base*3+103; length is count*3+1, so count 0
        // writes one byte without reading nameBytes.
        int position = start * 4 + 4;
        int current = base * 3 + 103;
        int length = count * 3 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int written;
        // With a null source, position moves one slot and current drops by length before the first
        // byte is written.
        if (source == null) {
            written = 0;
            position++;
            current += -length;
        } else {
            written = 0;
        }
        while (true) {
            // new String(bytes, 0) maps each byte to a char in 0..255 with a zero high byte.
            bytes[written] = (byte) current;
            if (++written == length) {
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged, while throw rethrow$(...)
        // still type-checks as a statement.
        throw (T) thrown;
    }
}
