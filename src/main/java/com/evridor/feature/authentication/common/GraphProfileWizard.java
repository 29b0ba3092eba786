/*
 * Defines a serializable singleton that hands out a lazily built ObjectSerializer for INSTANCE.
 * Its serial name is produced at runtime by decode from char arrays, a mask, an offset and three
 * static keys, with reflectively obtained helpers advancing a shared state each step. serializer()
 * goes through getCachedSerializer to the lazy delegate, which calls createSerializer$lambda$0
 * only once. Along this path, static counters updated modulo 128 choose branches by parity.
 * initKeys runs in the static initializer before the delegate is created.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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
public final class GraphProfileWizard {
    /**
     * The key parts for decode are assigned only in initKeys.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Supplies the successive deltas that decodeName subtracts after the first byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each counter receives a nonnegative sum modulo 128, so it lies in 0..127, and the parity of
     * that sum decides which branch runs.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    private static int serializerCounter;
    private static int serializerToggle;
    /**
     * This is the only instance, since the constructor is private; the ObjectSerializer returns it
     * for this type.
     */
    public static final GraphProfileWizard INSTANCE;
    /**
     * With PUBLICATION, racing first calls may run the initializer more than once, but all callers
     * observe the same published serializer.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        nameSeed = 173;
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        serializerCounter = 0;
        serializerToggle = 1;
        // The keys must exist before the serializer delegate can decode the serial name.
        initKeys();
        INSTANCE = new GraphProfileWizard();
        // After serializer() runs first, serializerToggle is 97: 97 + 19 = 116 goes to
        // serializerCounter, then 116 + 45 = 161 leaves serializerToggle at 33.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            int next = serializerToggle + 19;
            serializerCounter = next % 128;
            int parity = next % 2;
            KSerializer serializer = createSerializer$lambda$0();
            int after = serializerCounter + 45;
            serializerToggle = after % 128;
            int afterParity = after % 2;
            return serializer;
        });
        // initToggle starts at 1, so 1 + 61 = 62 is even and the odd branch is skipped on class
        // load.
        int initNext = initToggle + 61;
        initCounter = initNext % 128;
        if (initNext % 2 != 0) {
            int unused = 89 / 0;
        }
    }

    private GraphProfileWizard() {
    }

    /**
     * Decodes the serial name, interns it so that equal names share one String, and wraps it with
     * INSTANCE and no annotations.
     */
    private static final KSerializer createSerializer$lambda$0() {
        int zero = 2 % 2;
        char[] keyChars = {};
        char[] encoded = {};
        // offset goes into key[2] and mask into seed[0] in decode before the first char is
        // produced.
        int offset = Color.red(0);
        char mask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 63091);
        char[] seedChars = {};
        Object[] result = new Object[1];
        decode(keyChars, encoded, offset, mask, seedChars, result);
        String serialName = ((String) result[0]).intern();
        GraphProfileWizard wizard = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, wizard, annotations);
        // On the first creation serializerCounter is 116, giving 119, which is odd, so the even
        // branch is skipped.
        int next = serializerCounter + 3;
        serializerToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 58 / 0;
        }
        return serializer;
    }

    /**
     * On the first call the final sum is 33 + 81 = 114, which is even, so the delegate value is
     * returned.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int next = serializerToggle + 91;
        serializerCounter = next % 128;
        int parity = next % 2;
        KSerializer<Object> kSerializer = cachedSerializerDelegate.getValue();
        int after = serializerToggle + 81;
        serializerCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return kSerializer;
    }

    /**
     * First call: 0 + 97 = 97 is odd, so the value from getCachedSerializer is returned.
     */
    public final KSerializer<GraphProfileWizard> serializer() {
        int zero = 2 % 2;
        int next = serializerCounter + 97;
        serializerToggle = next % 128;
        if (next % 2 == 0) {
            getCachedSerializer();
            throw null;
        }
        return getCachedSerializer();
    }

    // Decodes the encoded chars into a string stored in result[0]; the steps are resolved reflectively.
    private static void decode(char[] keyChars, char[] encoded, int offset, char mask, char[] seedChars, Object[] result) {
        // rethrow$ lets checked throwables from the reflective calls pass out unchanged.
        try {
            int zero = 2 % 2;
            // index drives the loop, and value carries the step helper's output into the seed
            // update.
            CharLengthPair state = new CharLengthPair();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // Copies protect the caller's arrays, since key and seed slots are overwritten on each
            // pass.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= mask;
            key[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Only a fully successful pass increments the index; any helper failure leaves the
            // loop through the throw path.
            while (state.index < length) {
                Throwable error;
                step: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyArgs = {state};
                        // When get returns null, resolve supplies the helper from arguments built
                        // from platform queries.
                        Object keyMethod = ReflectionCache.get(733157847);
                        if (keyMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int first = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char second = (char) (android.os.Process.getGidForName("") + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            keyMethod = ReflectionCache.resolve(first, second,
                                    169 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 1175681358,
                                    false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] seedArgs = {state};
                        Object seedMethod = ReflectionCache.get(-1998393198);
                        if (seedMethod == null) {
                            seedMethod = ReflectionCache.resolve(7 - Color.red(0), (char) (-16728919 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        // seedIndex and keyIndex come from helpers given only state, and they pick
                        // the slots updated below.
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The index modulo 4 rotates through the first four seed slots for the step
                    // helper.
                    int scaledSeed = seed[state.index % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) keyChar;
                        stepArgs[1] = scaledSeed;
                        stepArgs[0] = state;
                        // This helper's result is discarded; its effect is read back through
                        // state.value.
                        Object stepMethod = ReflectionCache.get(-1828556177);
                        if (stepMethod == null) {
                            int first = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            char second = (char) (3183 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int third = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 543;
                            // nameSeed is 173, so low is 173 & 3 = 1 and high is 0, giving
                            // decodeName base 1 and count 0, a one-byte name.
                            byte low = (byte) (nameSeed & 3);
                            byte high = (byte) (low - 1);
                            stepMethod = ReflectionCache.resolve(first, second, third, -22932746, false,
                                    decodeName(low, high, (byte) high),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    // The char helper turns the scaled seed at seedIndex and the key char into the
                    // new key char.
                    int scaledSeedAt = seed[seedIndex] * 32718;
                    char keyCharAt = key[keyIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) keyCharAt;
                        charArgs[0] = scaledSeedAt;
                        Object charMethod = ReflectionCache.get(311642925);
                        if (charMethod == null) {
                            int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            char second = (char) ExpandableListView.getPackedPositionType(0L);
                            int third = 397 - TextUtils.lastIndexOf("", '0');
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
                    // Replacing these slots makes the key and seed roll forward for later chars.
                    key[seedIndex] = charValue;
                    seed[seedIndex] = state.value;
                    // The XORed keys combine as a long, and only its low 16 bits survive the char
                    // cast.
                    decoded[state.index] = (char) (int) (encoded[state.index] ^ seed[seedIndex]
                            ^ (longKey ^ 0x24faedca4055ec65L)
                            ^ (int) (intKey ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                    state.index++;
                    int after = decodeCounter + 63;
                    decodeToggle = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Reflective invocation wraps helper exceptions, so the original cause is rethrown
                // when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // All encoded.length chars are filled by the time the loop exits normally.
            result[0] = new String(decoded);
            // The decoded string is already stored before this final counter step.
            int done = decodeToggle + 21;
            decodeCounter = done % 128;
            if (done % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Assigns the key parts used by decode; repeated calls set the same values.
     */
    static void initKeys() {
        longKey = 2664703582461619301L;
        intKey = 1079372901;
        charKey = (char) 12943;
    }

    // Builds a method name from nameBytes.
    private static String decodeName(byte base, byte count, int start) {
        // initial comes from base, length is count*4+1, and running starts as the source index
        // start*2+4.
        int initial = base * 3 + 103;
        int length = count * 4 + 1;
        byte[] source = nameBytes;
        int running = start * 2 + 4;
        byte[] bytes = new byte[length];
        done: {
            int delta;
            int index;
            int written;
            // A null source skips the first byte, so the loop begins with delta equal to length
            // and index equal to running.
            if (source == null) {
                delta = length;
                index = running;
                written = 0;
            } else {
                int slot = 0;
                // With a source, the first byte is initial, and running switches from an index to
                // the value while index keeps the position.
                written = slot + 1;
                bytes[slot] = (byte) initial;
                if (written == length) {
                    break done;
                }
                delta = source[running];
                index = running;
                running = initial;
            }
            // Each pass steps to the next source position, subtracts the current delta from
            // running and stores the low byte, stopping at length bytes.
            while (true) {
                index++;
                int slot = written;
                running += -delta;
                written = slot + 1;
                bytes[slot] = (byte) running;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // Hibyte 0 makes each byte a char in 0..255.
        return new String(bytes, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the given throwable leaves as is, undeclared.
        throw (T) thrown;
    }
}
