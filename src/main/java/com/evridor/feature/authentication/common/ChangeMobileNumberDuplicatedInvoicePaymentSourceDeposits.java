/*
 * A stateless singleton with a lazily built, cached kotlinx ObjectSerializer. Both the
 * serializer's serial name and toString's text come from decodeString. decodeString permutes an
 * encoded char array with the static key, then rewrites each char after the first four through
 * methods that ReflectionCache looks up and that are invoked reflectively. The static block has to
 * set key and INSTANCE before any serializer is built, because the serializer lambda reads both.
 * The counter fields only move between values below 128 with additions and remainders.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.ReflectionCache;
import app.fetch.CharPermuter;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits {
    /**
     * Set by initKey. decodeString XORs it with a constant for the permutation and passes it
     * unchanged as the third argument of the per-character method.
     */
    private static long key;
    /**
     * buildName adds these deltas to its running byte value, one entry for each output byte after
     * the first.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED;
    /**
     * decodeState and decodeStep are advanced only inside decodeString's loop. initStep and
     * initState are touched only at the end of the static block.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int initStep;
    private static int initState;
    // Flow counters updated by every member.
    private static int flowState;
    private static int flowStep;
    public static final ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits INSTANCE;
    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only one result
     * is published and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        NAME_SEED = 130;
        decodeState = 0;
        decodeStep = 1;
        initStep = 0;
        initState = 1;
        flowState = 0;
        flowStep = 1;
        // key must be assigned before decodeString can run. INSTANCE must exist before the lazy
        // lambda runs, because _init_$_anonymous_ passes INSTANCE into the ObjectSerializer.
        initKey();
        INSTANCE = new ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits();
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            // Taking the remainder by 128 keeps non-negative counters below 128. For example,
            // flowState 0 gives next 45 and flowStep 45.
            int next = flowState + 45;
            flowStep = next % 128;
            int parity = next % 2;
            KSerializer serializer = _init_$_anonymous_();
            int after = flowStep + 17;
            flowState = after % 128;
            if (after % 2 != 0) {
                int trap = 53 / 0;
            }
            return serializer;
        });
        int step = initStep + 35;
        initState = step % 128;
        int stepParity = step % 2;
    }

    // Decodes an encoded char array and stores the resulting string in result[0].
    private static void decodeString(char[] input, int variant, Object[] result) {
        try {
            int zero = 2 % 2;
            CharPermuter state = new CharPermuter();
            // The first four permuted chars act as a header. The loop reuses them as a repeating
            // mask, and the returned string drops them.
            char[] chars = CharPermuter.permute(ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits.key ^ 0x78222a986d35679eL, input, variant);
            state.index = 4;
            while (state.index < chars.length) {
                int next = decodeStep + 59;
                decodeState = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                int target = state.index;
                // Each char is XORed with one of the four header chars, chosen by index modulo 4.
                // For example, index 6 mixes chars[6] with chars[2] and gets offset 2.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long keyValue = ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits.key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = keyValue;
                    args[1] = offset;
                    args[0] = mixed;
                    // The method is looked up by id. On a miss, ReflectionCache.load resolves it
                    // from the computed arguments and a buildName name. It is then invoked
                    // statically with (mixed, offset, key) and must return a Character.
                    Object method = ReflectionCache.get(-364534230);
                    if (method == null) {
                        int lookupStart = AndroidCharacter.getMirror('0') - 43;
                        char lookupChar = (char) (20267 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int lookupLength = 642 - Color.red(0);
                        byte seedByte = (byte) 0;
                        byte stepByte = (byte) seedByte;
                        method = ReflectionCache.load(lookupStart, lookupChar, lookupLength, -2014984525, false, buildName(seedByte, stepByte, (byte) stepByte),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's exception, so the cause is rethrown
                    // to surface the real failure instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = charValue;
                try {
                    // Nothing else in the loop body changes state.index, so progress through chars
                    // depends on this call.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(-41686649);
                    if (method == null) {
                        int lookupStart = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                        char lookupChar = (char) (65428 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 321;
                        byte seedByte = (byte) 1;
                        byte stepByte = (byte) (seedByte - 1);
                        method = ReflectionCache.load(lookupStart, lookupChar, lookupLength, -1876719330, false, buildName(seedByte, stepByte, (byte) stepByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = decodeStep + 49;
                decodeState = after % 128;
                int afterParity = after % 2;
            }
            // With exactly four chars this yields an empty string. Fewer than four makes the
            // length negative, and the String constructor throws.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared$) {
            // Lets checked throwables from the reflective calls leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    private ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits() {}

    /**
     * Decodes and interns the serial name, then wraps INSTANCE in an ObjectSerializer with no
     * annotations. It runs only through the lazy delegate.
     */
    private static final KSerializer _init_$_anonymous_() {
        int zero = 2 % 2;
        char[] encoded = {};
        int variant = TextUtils.indexOf("", "", 0) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, variant, result);
        String serialName = ((String) result[0]).intern();
        ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits deposits = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, deposits, annotations);
        int next = flowStep + 75;
        flowState = next % 128;
        int parity = next % 2;
        return serializer;
    }

    private final KSerializer get$cachedSerializer() {
        int zero = 2 % 2;
        int next = flowState + 89;
        flowStep = next % 128;
        int parity = next % 2;
        // The first call triggers the lazy lambda. Later calls return the same published
        // serializer.
        KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
        int after = flowState + 13;
        flowStep = after % 128;
        int afterParity = after % 2;
        return serializer;
    }

    /**
     * The public accessor that kotlinx serialization uses to get this object's serializer, backed
     * by the cached delegate.
     */
    public final KSerializer<ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits> serializer() {
        int zero = 2 % 2;
        int next = flowState + 99;
        flowStep = next % 128;
        if (next % 2 == 0) {
            get$cachedSerializer();
            throw null;
        }
        KSerializer serializer = get$cachedSerializer();
        int after = flowStep + 67;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    @Override
    public final boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            int next = flowStep + 73;
            flowState = next % 128;
            int parity = next % 2;
            return true;
        }
        if (!(o instanceof ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits)) {
            int next = flowState + 111;
            flowStep = next % 128;
            int parity = next % 2;
            return false;
        }
        ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits deposits = (ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits) o;
        return true;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int current = flowState;
        int next = current + 47;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        current += 93;
        flowStep = current % 128;
        if (current % 2 == 0) {
            int trap = 35 / 0;
        }
        return 1313321263;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        int next = flowState + 103;
        flowStep = next % 128;
        int parity = next % 2;
        char[] encoded = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Reduces the timeout to its sign, -1, 0 or 1, which is passed to decodeString as the
        // variant.
        int sign = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeString(encoded, sign, result);
        // Interning returns the canonical instance for this text, so repeated toString calls give
        // the same String object.
        String text = ((String) result[0]).intern();
        int after = flowState + 103;
        flowStep = after % 128;
        int afterParity = after % 2;
        return text;
    }

    /**
     * Called from the static initializer before INSTANCE and the serializer delegate are created.
     */
    static void initKey() {
        key = 2218997340504846587L;
    }

    // Builds a lookup name from the delta table.
    private static String buildName(short start, int offset, int length) {
        int last = length * 4;
        byte[] deltas = NAME_DELTAS;
        int value = 122 - start * 54;
        int position = 3 - offset * 2;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (deltas == null) {
            value = last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same low eight
                // bits.
                return new String(bytes, 0);
            }
            value += deltas[position];
        }
    }

    /**
     * The unchecked cast to the erased type parameter lets any Throwable be thrown without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
