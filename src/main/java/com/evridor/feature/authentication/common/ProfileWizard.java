/*
 * Holds the single ProfileWizard object and hands out a kotlinx serializer for it, built on first
 * use and then reused. serializer() goes through getCachedSerializer() to a lazy delegate, which
 * runs createSerializer() once. createSerializer() gets the serial name from decryptString() and
 * wraps INSTANCE in an ObjectSerializer. decryptString() reads keyLong, keyInt and keyChar into
 * every character it produces, so initKeys() runs first in the static block. Every method also
 * reads the static step counters, adds a constant and stores the result modulo 128, so the
 * counters stay in 0..127.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import fetch.IntContainer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class ProfileWizard {

    /**
     * The only instance, since the constructor is private; the ObjectSerializer is built around
     * this reference, so decoding yields this same object.
     */
    public static final ProfileWizard INSTANCE = new ProfileWizard();
    /**
     * Step counter shared by the static block and every method; each update is a sum taken modulo
     * 128.
     */
    private static int phaseOne = 0;
    /**
     * Set only by initKeys(); decryptString() XORs this field, keyInt and keyChar each with one
     * 64-bit constant and folds the results into every output character.
     */
    private static long keyLong;
    private static int keyInt;
    private static int phaseThree;
    private static int phaseTwo = 1;
    private static char keyChar;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int phaseFour = 1;
    /**
     * PUBLICATION mode allows concurrent first callers to each run createSerializer(), but
     * getValue() then returns only the first published result, for this and all later calls.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    private static final int blockSize = 7;
    /**
     * Read by decodeName(), which subtracts its entries one by one from a running value.
     */
    private static final byte[] encodedTable = new byte[]{};

    static {
        // This call has to come before anything that can reach decryptString(), which reads the
        // key fields for every character.
        ProfileWizard.initKeys();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            // With phaseFour at its starting value 1, step is 30, so phaseThree becomes 30 and the
            // else branch is taken.
            int step = phaseFour + 29;
            phaseThree = step % 128;
            KSerializer kSerializer;
            if (step % 2 != 0) {
                kSerializer = createSerializer();
                int trap = 19 / 0;
            } else {
                kSerializer = createSerializer();
            }
            int nextStep = phaseFour + 125;
            phaseThree = nextStep % 128;
            int nextParity = nextStep % 2;
            return kSerializer;
        });
        // phaseOne starts at 0, so initStep is 5 and phaseTwo becomes 5.
        int initStep = phaseOne + 5;
        phaseTwo = initStep % 128;
        int initParity = initStep % 2;
    }

    private ProfileWizard() {}

    /**
     * Derives two decoding parameters from platform values, decodes the serial name and builds the
     * object serializer around INSTANCE.
     */
    private static final KSerializer createSerializer() {
        int zero = 2 % 2;
        char[] table = {};
        char[] input = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The first term is the sign of the maximum volume (-1, 0 or 1). A positive volume gives
        // 1471890284.
        int tableShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1471890283;
        // A repeat delay below 65536 shifts to 0, which leaves keyMask at 46067.
        char keyMask = (char) (46067 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        char[] key = {};
        Object[] result = new Object[1];
        decryptString(table, input, tableShift, keyMask, key, result);
        // intern() makes equal decoded names share one String instance.
        String serialName = ((String) result[0]).intern();
        ProfileWizard profileWizard = ProfileWizard.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // The serializer carries no annotations and maps the serial name to the INSTANCE
        // singleton.
        KSerializer objectSerializer = (KSerializer) new ObjectSerializer<>(serialName, profileWizard, annotations);
        int step = phaseThree + 101;
        phaseFour = step % 128;
        int parity = step % 2;
        return objectSerializer;
    }

    /**
     * Reads the lazy delegate, so the first call anywhere triggers createSerializer() and later
     * calls get the stored serializer.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int step = phaseThree + 9;
        phaseFour = step % 128;
        int parity = step % 2;
        Object object = cachedSerializerDelegate.getValue();
        if (parity == 0) {
            KSerializer serializer = (KSerializer) object;
            ((Object) null).hashCode();
            throw null;
        }
        return (KSerializer) object;
    }

    /**
     * Public entry point for the serializer; it advances phaseFour twice and passes on what
     * getCachedSerializer() returns.
     */
    public final KSerializer<ProfileWizard> serializer() {
        int zero = 2 % 2;
        int step = phaseThree + 9;
        phaseFour = step % 128;
        int parity = step % 2;
        KSerializer cachedSerializer = this.getCachedSerializer();
        int nextStep = phaseThree + 95;
        phaseFour = nextStep % 128;
        int nextParity = nextStep % 2;
        return cachedSerializer;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(char[] table, char[] input, int tableShift, char keyMask, char[] key, Object[] out) {
        // Everything sits inside one try, so any throwable, checked or not, leaves through
        // rethrow() unchanged.
        try {
            int zero = 2 % 2;
            // The container carries the loop position (value) and a next key (nextKey). The
            // reflective helpers get it by reference, so they can read and update both.
            IntContainer intContainer = new IntContainer();
            int keyLength = key.length;
            // Working copies are made of key and table because index 0 of the key and index 2 of
            // the table are changed next. The caller's arrays keep their contents.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            intContainer.value = 0;
            int step = counterA + 75;
            counterB = step % 128;
            int parity = step % 2;
            // One pass per input character. The position advances only through
            // intContainer.value++ at the end of a successful pass.
            while (intContainer.value < inputLength) {
                int loopStep = counterB + 105;
                counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                // A failed reflective call breaks out of this labeled block with its throwable.
                // Control then goes to the unwrapping after it, and the character is not written.
                failure: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {intContainer};
                        // The cache is asked by numeric id first. resolve() is called with hint
                        // arguments only when lookup() returns null.
                        Object method = ReflectionCache.lookup(733157847);
                        if (method == null) {
                            // complexToFloat(0) and PointF.length(0, 0) are both 0, so their sign
                            // terms add nothing. The first two resolve arguments become 5 and char
                            // 0.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0') + 169, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        // The helper's result gives the table index for this step. The second
                        // helper below gives the key index.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {intContainer};
                        Object secondMethod = ReflectionCache.lookup(-1998393198);
                        if (secondMethod == null) {
                            // getMaxKeyCode() shifted right by 16 is 0 for any code below 65536,
                            // giving a hint of 7.
                            int sizeHint = 7 - (KeyEvent.getMaxKeyCode() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            secondMethod = ReflectionCache.resolve(sizeHint,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 48297), TextUtils.getOffsetBefore("", 0) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The key slot is chosen by position modulo 4. At position 5, for example,
                    // keyCopy[1] is multiplied by 32718.
                    int keyProduct = keyCopy[intContainer.value % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        // The slots are filled in reverse. They still match the resolved parameter
                        // order (Object, int, int): container, key product, table character.
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = intContainer;
                        Object method = ReflectionCache.lookup(-1828556177);
                        if (method == null) {
                            int sizeHint = 7 - TextUtils.getCapsMode("", 0, 0);
                            // makeMeasureSpec(0, 0) is 0, so charHint is 3183.
                            char charHint = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3183);
                            int offsetHint = (ViewConfiguration.getPressedStateDuration() >> 16) + 543;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(sizeHint, charHint, offsetHint, -22932746, false,
                                    decodeName(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    int secondProduct = keyCopy[keyIndex] * 32718;
                    char swapChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapChar;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.lookup(311642925);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Uptime is positive, so its sign is 1 and sizeHint is 5.
                            // Color.argb(0, 0, 0, 0) is 0, so charHint is char 0.
                            int sizeHint = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char charHint = (char) Color.argb(0, 0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int offsetHint = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 397;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.resolve(sizeHint, charHint, offsetHint, 2134059956, false,
                                    decodeName(first, second, (byte) (second - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // The helper returns a boxed Character, unboxed here.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // The helper's result is stored at keyIndex in the table copy. The key slot at
                    // the same index takes the nextKey that the helpers left in the container.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = intContainer.nextKey;
                    // Only the low 16 bits of this XOR survive the char cast. That includes the
                    // 64-bit keyLong term.
                    output[intContainer.value] = (char) (int) (input[intContainer.value] ^ keyCopy[keyIndex]
                            ^ (keyLong ^ 0x24faedca4055ec65L) ^ (int) (keyInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                    intContainer.value++;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Throwing the cause when there is one gives callers the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result has exactly one character per input character.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow() is declared to return RuntimeException only so this throw statement
            // compiles. The throwable it actually throws is the original one.
            throw rethrow(thrown);
        }
    }

    /**
     * Anything that is not a ProfileWizard compares unequal. Another ProfileWizard takes the path
     * that returns true.
     */
    @Override
    public final boolean equals(Object object) {
        int zero = 2 % 2;
        // Both the identity branch and the type-check path below advance phaseThree and phaseFour
        // modulo 128.
        int n = phaseFour;
        int n2 = n + 99;
        int next = n2 % 128;
        phaseThree = next;
        notSame: {
            if (n2 % 2 != 0) {
                int trap = 18 / 0;
                if (this != object) {
                    break notSame;
                }
            } else if (this != object) {
                break notSame;
            }
            n += 55;
            phaseThree = n % 128;
            return n % 2 == 0;
        }
        if (!(object instanceof ProfileWizard)) {
            return false;
        }
        ProfileWizard profileWizard = (ProfileWizard) object;
        next += 35;
        phaseFour = next % 128;
        if (next % 2 == 0) {
            int trap = 71 / 0;
        }
        return true;
    }

    /**
     * Returns one fixed value, which agrees with equals() treating ProfileWizard objects as equal.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int n = phaseThree + 111;
        phaseFour = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return -1732992158;
    }

    /**
     * Decodes its text with the same routine as createSerializer(), but with different shift and
     * mask values. The result is interned.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        int n = phaseThree + 53;
        phaseFour = n % 128;
        int parity = n % 2;
        char[] table = {};
        char[] input = {};
        // A scroll delay below 65536 shifts to 0, giving 940130657. Color.red(0) is 0, so keyMask
        // is 65330.
        int tableShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 940130657;
        char keyMask = (char) (Color.red(0) + 65330);
        char[] key = {};
        Object[] result = new Object[1];
        decryptString(table, input, tableShift, keyMask, key, result);
        String text = ((String) result[0]).intern();
        int n2 = phaseFour + 19;
        phaseThree = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Sets the three key fields that decryptString() combines into every output character.
     */
    static void initKeys() {
        keyLong = 2664703582461619301L;
        keyInt = 1079372901;
        keyChar = '\ue0d5';
    }

    // Builds a member name for reflective lookup from the encoded table.
    private static String decodeName(short lengthSeed, short valueSeed, short offsetSeed) {
        // The output array has 1 - 2 * lengthSeed bytes. All shown calls pass 0, which gives one
        // byte, and the loop stops after that first write without reading the table.
        int index = lengthSeed * 2;
        int count = 106 - valueSeed * 3;
        byte[] table = encodedTable;
        int startIdx = 4 - offsetSeed * 4;
        byte[] out = new byte[1 - index];
        int end = 0 - index;
        int i = 0;
        // When there is no table, the running value restarts from end minus startIdx.
        if (table == null) {
            count = end + -startIdx;
            startIdx++;
            i = 0;
        }
        while (true) {
            out[i] = (byte) count;
            if (i == end) {
                break;
            }
            count += -table[startIdx];
            startIdx++;
            i++;
        }
        // The String(byte[], int) constructor builds each character as (0 << 8) | (byte & 0xff),
        // so bytes map to characters 0..255.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime. The original throwable therefore
        // propagates even though it is checked and undeclared.
        throw (T) thrown;
    }
}
