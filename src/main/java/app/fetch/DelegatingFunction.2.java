/*
 * Builds values in two ways: apply passes one fixed key and each incoming value to the owning
 * multimap's entry transformer and returns the transformer's result, while decode builds a String
 * from a shared static char table. For each character, decode calls methods fetched through
 * MethodCache. When the cache returns null for an id, decode resolves the method itself. The
 * static counter and parity fields are shared across instances, and each call to apply or decode
 * rewrites some of them.
 */
package app.fetch;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

// Applies the owning multimap's entry transformer to values, always with the same key.
public final class DelegatingFunction implements ValueMapper {
    /**
     * Rewritten by decode as (decodeParity + 37) % 128 on the way into its second pass.
     */
    private static int decodeCounter;
    /**
     * Rewritten by decode once per output character as (decodeCounter + 37) % 128.
     */
    private static int decodeParity;
    private static int applyCounter;
    /**
     * Written by apply from applyCounter; apply's branches test the parity of the sum, not this
     * stored value.
     */
    private static int applyParity;
    /**
     * Shared source table for decode, which reads it from offset up to offset + length.
     */
    private static char[] encodedChars;
    /**
     * Passed, together with the position, the char value and the seed, to the per-character method
     * that produces each decoded value.
     */
    private static long decodeKey;
    /**
     * Owner whose transformer field apply calls.
     */
    private TransformedMultimaps.TransformedEntriesMultimap multimap;
    /**
     * Key sent to the transformer with every value that passes through apply.
     */
    private Object key;

    // Builds a string from encodedChars[offset .. offset + length), each char run through
    // reflectively resolved helpers; the result is stored in out[0].
    private static void decode(int offset, char seed, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // Nothing in this loop changes state.index except the resets to 0, so each loop moves
            // forward only through the reflective call that receives state twice.
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The first pass fills decoded with one long per position; once it is full, the
                // second pass narrows those longs into chars.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    // For example, decodeParity 100 gives step 137, so decodeCounter becomes 9.
                    int step = decodeParity + 37;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (state.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int innerStep = decodeCounter + 37;
                        decodeParity = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // The cached method is looked up by numeric id; a null result means it
                            // has not been resolved yet, so it is resolved here before the call.
                            Object method = MethodCache.lookup(-795084408);
                            if (method == null) {
                                int first = View.MeasureSpec.getSize(0) + 5;
                                char second = (char) (20267 - (android.os.Process.myTid() >> 22));
                                int third = 642 - View.MeasureSpec.getSize(0);
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(first, second, third, -1120167663, false,
                                        decodeString((byte) 6, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Keeping the throwable and breaking out of both loops sends control
                            // to the unwrapping code after the outer loop.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                // Requires offset + length to stay within encodedChars; otherwise the array access
                // throws and the outer catch rethrows it.
                char encoded = encodedChars[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodCache.lookup(1308631055);
                    if (method == null) {
                        int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        char second = (char) (24833 - TextUtils.indexOf("", '0'));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int third = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 244;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodCache.resolve(first, second, third, 597704854, false,
                                decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    // The result is unboxed from Long, so a null return would throw inside this
                    // try and be captured as the error.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long mixedValue;
                try {
                    // The argument order must match the resolved signature (long, long, long,
                    // int): char value, position, key, seed.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = MethodCache.lookup(425837353);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int first = 5
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char second = (char) Gravity.getAbsoluteGravity(0, 0);
                        int third = 551 - AndroidCharacter.getMirror('0');
                        byte five = (byte) 5;
                        byte zero = (byte) (five - 5);
                        method = MethodCache.resolve(first, second, third, 1958847408, false,
                                decodeString(five, zero, (byte) zero),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[position] = mixedValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-795084408);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int first = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char second = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20267);
                        int third = TextUtils.lastIndexOf("", '0', 0) + 643;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(first, second, third, -1120167663, false,
                                decodeString((byte) 6, zero, (byte) zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Starts the next position once the state call has run.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable leaves decode through rethrowUnchecked, which lets decode declare no
            // checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Object apply(Object value) {
        int unused = 2 % 2;
        int step = DelegatingFunction.applyCounter + 3;
        applyParity = step % 128;
        if (step % 2 == 0) {
            TransformedMultimaps.TransformedEntriesMultimap owner = multimap;
            Object fixedKey = key;
            owner.transformer.transformEntry(fixedKey, value);
            throw null;
        }
        TransformedMultimaps.TransformedEntriesMultimap owner = multimap;
        Object fixedKey = key;
        // The transformer receives the stored key first and the incoming value second; its return
        // value becomes apply's result unchanged.
        Object result = owner.transformer.transformEntry(fixedKey, value);
        int nextStep = DelegatingFunction.applyCounter + 125;
        applyParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 20 / 0;
        }
        return result;
    }
}
