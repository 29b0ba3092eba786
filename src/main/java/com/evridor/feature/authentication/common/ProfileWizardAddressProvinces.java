/*
 * Holds the single ProfileWizardAddressProvinces object and hands out a kotlinx serializer for it,
 * built lazily once. serializer() reaches the lazy delegate through getCachedSerializer(), and the
 * delegate runs createSerializer(). createSerializer() gets its serial name from decryptString().
 * decryptString() treats the input as pairs of characters: each pair goes through 16 two-half
 * mixing rounds, then is XORed with the pair before it. It uses keyA through keyD, which
 * initKeys() sets first in the static block. Every method also updates the static step counters
 * modulo 128.
 */
package com.evridor.feature.authentication.common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class ProfileWizardAddressProvinces {

    /**
     * The only instance; the ObjectSerializer wraps this reference, so decoding returns it.
     */
    public static final ProfileWizardAddressProvinces INSTANCE = new ProfileWizardAddressProvinces();
    /**
     * Step counter updated only inside decryptString(), modulo 128. counterB is its partner.
     */
    private static int counterA = 0;
    /**
     * The four key characters are set by initKeys(). keyB and keyD are XORed with a 64-bit
     * constant and narrowed to char inside the rounds; keyA and keyC go to the reflective helper
     * as they are.
     */
    private static char keyD;
    private static int stepMark = 1;
    private static char keyB;
    private static char keyC;
    private static int counterB = 1;
    private static char keyA;
    private static int stepCount = 0;
    private static int stepIndex = 0;
    private static int stepLimit = 1;
    /**
     * PUBLICATION mode may run createSerializer() more than once under a race, but only the first
     * published serializer is kept and returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    private static final int blockSize = 239;
    private static final byte[] encodedTable = new byte[]{};

    static {
        // Must run before the lazy delegate can call decryptString(), which reads all four keys.
        ProfileWizardAddressProvinces.initKeys();
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int zero = 2 % 2;
            // With stepMark at its starting value 1, firstStep is 104, so stepCount becomes 104.
            int firstStep = stepMark + 103;
            stepCount = firstStep % 128;
            int firstParity = firstStep % 2;
            KSerializer kSerializer = createSerializer();
            int n = stepCount + 123;
            stepMark = n % 128;
            if (n % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return kSerializer;
        });
        // stepLimit starts at 1, so n is 32 and stepIndex becomes 32.
        int n = stepLimit + 31;
        stepIndex = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string of the given length and stores it in out[0].
    private static void decryptString(char[] input, int length, Object[] out) {
        // All failures leave through rethrow(), which passes on the original throwable.
        try {
            int zero = 2 % 2;
            IntHolder intHolder = new IntHolder();
            // The first two input characters only act as the XOR partner for the first decoded
            // pair. The output is therefore two characters shorter than the input.
            char[] output = new char[input.length - 2];
            // The position starts at the second pair. Each output pair sits two slots behind the
            // input pair it came from.
            intHolder.value = 2;
            char[] block = new char[2];
            // Nothing in this method adds to intHolder.value. The loop depends on the helper
            // invoked after each pair to move the position forward.
            while (intHolder.value < input.length) {
                int n2 = counterB + 123;
                counterA = n2 % 128;
                int parity = n2 % 2;
                block[0] = input[intHolder.value];
                block[1] = input[intHolder.value + 1];
                // sum starts at 58224 and loses 40503 each round. Rounds 0, 1 and 2 use 58224,
                // 17721 and -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        // Each round rewrites the right half from the left, then the left half
                        // from the new right.
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Addition binds tighter than XOR, so mixed is (left + sum) ^ ((left
                            // << 4) + narrowed keyD).
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (keyD ^ 0xb2c353a80003e5edL);
                            int shifted = left >>> 5;
                            char roundKey = keyA;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                // The values are placed in reverse but follow the resolved (int,
                                // int, int, int) order: right half, mixed value, shifted value,
                                // round key.
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    // getAbsoluteGravity(0, 0) is 0, so sizeHint is 5.
                                    int sizeHint = 5 - Gravity.getAbsoluteGravity(0, 0);
                                    char charHint = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 45070);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int offsetHint = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 647;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.resolve(sizeHint, charHint, offsetHint, -1971982186, false,
                                            decodeName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper's Character result becomes the new right half. The
                                // left-half step below uses the same method id with keyC.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            block[1] = newRight;
                            char oldLeft = block[0];
                            // Same mixing as for the left half, but on the new right half and
                            // using keyB.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyB ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = keyC;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int sizeHint = 5 - View.MeasureSpec.getSize(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // The thread CPU time is at least 0, which is above -1, so the
                                    // sign term is 1 and charHint is 45070.
                                    char charHint = (char) (45071 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int offsetHint = View.getDefaultSize(0, 0) + 647;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    method = ReflectionCache.resolve(sizeHint, charHint, offsetHint, -1971982186, false,
                                            decodeName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            block[0] = newLeft;
                            // sum changes only after both halves of a round are done, so both
                            // halves of one round use the same sum.
                            sum -= 40503;
                            round++;
                            int n5 = counterA + 9;
                            counterB = n5 % 128;
                            int roundParity = n5 % 2;
                            continue;
                        }
                        // After 16 rounds, each half is XORed with the input character two slots
                        // back. That produces the two output characters.
                        output[intHolder.value - 2] = (char) (block[0] ^ input[intHolder.value - 2]);
                        output[intHolder.value - 1] = (char) (block[1] ^ input[intHolder.value - 1]);
                        try {
                            // The same holder goes in both argument slots. This is the call the
                            // outer loop relies on to advance the position.
                            Object[] args = {intHolder, intHolder};
                            Object method = ReflectionCache.lookup(-538537672);
                            if (method == null) {
                                int sizeHint = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char charHint = (char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 42153);
                                int offsetHint = 656 - ExpandableListView.getPackedPositionChild(0L);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                method = ReflectionCache.resolve(sizeHint, charHint, offsetHint, -1303973471, false,
                                        decodeName(first, second, (byte) -second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after the pair is written and the position has
                            // moved on. The outer while then checks the new position.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // A helper's own exception comes wrapped by Method.invoke. Its cause is thrown
                    // when present, and the wrapper otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters of the output become the string. Any characters
            // after them are dropped.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ProfileWizardAddressProvinces() {}

    /**
     * Decodes the serial name, interns it and wraps INSTANCE in an ObjectSerializer with no
     * annotations.
     */
    private static final KSerializer createSerializer() {
        int zero = 2 % 2;
        char[] input = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below 0, so it is always above -1. The sign term is 1, which
        // makes length 69.
        int length = 70 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] result = new Object[1];
        decryptString(input, length, result);
        String serialName = ((String) result[0]).intern();
        ProfileWizardAddressProvinces provinces = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, provinces, annotations);
        int n = stepMark + 125;
        stepCount = n % 128;
        if (n % 2 != 0) {
            int trap = 23 / 0;
        }
        return serializer;
    }

    /**
     * Reads the lazy delegate and updates stepMark and stepCount around the read.
     */
    private final KSerializer getCachedSerializer() {
        int zero = 2 % 2;
        int n = stepCount + 23;
        stepMark = n % 128;
        int parity = n % 2;
        KSerializer<Object> kSerializer = cachedSerializerDelegate.getValue();
        n = stepMark + 1;
        stepCount = n % 128;
        if (n % 2 != 0) {
            int trap = 3 / 0;
        }
        return kSerializer;
    }

    /**
     * Public entry point; it advances stepMark and returns what getCachedSerializer() returns.
     */
    public final KSerializer<ProfileWizardAddressProvinces> serializer() {
        int zero = 2 % 2;
        int n = stepCount + 53;
        stepMark = n % 128;
        if (n % 2 == 0) {
            this.getCachedSerializer();
            throw null;
        }
        return this.getCachedSerializer();
    }

    /**
     * Sets the four round keys read by decryptString().
     */
    static void initKeys() {
        keyB = '\u4a7b';
        keyC = '\ua544';
        keyD = '\u51a2';
        keyA = '\u86a6';
    }

    // Builds a member name for reflective lookup from the encoded table.
    private static String decodeName(int lengthSeed, int offsetSeed, byte valueSeed) {
        byte[] table = encodedTable;
        // The output has 1 - 2 * lengthSeed bytes. Every shown call passes 0, which gives a single
        // byte, and the loop ends before reading the table.
        int index = lengthSeed * 2;
        int startIdx = offsetSeed + 4;
        int count = 119 - valueSeed;
        byte[] out = new byte[1 - index];
        int end = 0 - index;
        int i = 0;
        // When there is no table, the running value becomes end minus its current value.
        if (table == null) {
            count = -count + end;
            i = 0;
        }
        while (true) {
            out[i] = (byte) count;
            if (i == end) {
                break;
            }
            startIdx++;
            i++;
            count = -table[startIdx] + count;
        }
        // With a high byte of 0, each byte becomes one character in the range 0..255.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked. The caller's throwable propagates unchanged
        // without a throws clause.
        throw (T) thrown;
    }
}
