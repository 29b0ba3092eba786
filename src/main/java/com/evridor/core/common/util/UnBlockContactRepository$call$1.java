/*
 * Handles an upstream failure of the unblock flow. invoke receives a FlowCollector and the
 * Throwable, stores the throwable in a new instance and runs invokeSuspend, which throws it again
 * so the error still reaches the collector. decryptInts builds the message used when the state
 * machine meets an unknown label. It does so by running pairs of ints through sixteen rounds keyed
 * by keySchedule, and decodeString builds the names passed to ReflectionCache.load.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fennolin.podchat.mainmodel.BlockedContact;

import java.lang.reflect.Method;

import app.fetch.BlockState;
import app.fetch.ReflectionCache;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

final class UnBlockContactRepository$call$1 extends SuspendLambda implements Function3 {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeShadow;
    private static int branchCounter;
    private static int branchShadow;
    private static int[] keySchedule;
    /**
     * L$0 holds the Throwable passed to invoke, and invokeSuspend reads it as the error to throw.
     */
    Object L$0;
    /**
     * label only distinguishes the first run (0); any other value leads to the
     * IllegalStateException built below.
     */
    int label;

    static {
        nameSeed = 134;
        decodeCounter = 0;
        decodeShadow = 1;
        branchCounter = 0;
        branchShadow = 1;
        keySchedule = new int[]{};
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            int next = branchCounter + 59;
            int shadow = next % 128;
            UnBlockContactRepository$call$1.branchShadow = shadow;
            if (next % 2 == 0) {
                Throwable error = (Throwable) L$0;
                throw null;
            }
            Throwable error = (Throwable) L$0;
            if (label == 0) {
                // The caught upstream error is thrown again.
                if (!(result instanceof Result.Failure)) {
                    throw error;
                }
                // Only when the resume value is a Result.Failure is the stored error replaced by
                // that failure's exception.
                shadow += 79;
                branchCounter = shadow % 128;
                if (shadow % 2 != 0) {
                    Throwable failure = ((Result.Failure) result).exception;
                    throw null;
                }
                throw ((Result.Failure) result).exception;
            }
            // Any label other than 0 is a state this handler never sets, so the message is built
            // with decryptInts and the call fails.
            int[] encoded = {};
            int length = 47 - Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decryptInts(encoded, length, out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptInts(int[] encoded, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the left and right halves and the current index across rounds and into
            // the reflective helpers.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // chars holds two chars per encoded int, and length limits how many of them become the
            // result string.
            char[] chars = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable error;
            decode: {
                // Each keySchedule entry is passed through the method cached under -1353223412.
                // The mapped array replaces keys, and its length sizes roundKeys.
                if (keys != null) {
                    int size = keys.length;
                    int[] mapped = new int[size];
                    for (int index = 0; index < size; index++) {
                        int next = decodeCounter + 111;
                        decodeShadow = next % 128;
                        int parity = next % 2;
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                int count = 4 - TextUtils.indexOf("", '0', 0);
                                char mask = (char) KeyEvent.normalizeMetaState(0);
                                int start = View.resolveSizeAndState(0, 0, 0) + 570;
                                byte valueSeed = (byte) (nameSeed & 0x1f);
                                byte offsetSeed = (byte) -1;
                                method = ReflectionCache.load(count, mask, start, -1023994987, false, decodeString(valueSeed, offsetSeed, (byte) (offsetSeed + 1)),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    keys = mapped;
                }
                int size = keys.length;
                int[] roundKeys = new int[size];
                // The schedule is mapped again through the same method, and the first size entries
                // of the result become roundKeys.
                int[] schedule = keySchedule;
                if (schedule != null) {
                    int next = decodeCounter + 37;
                    decodeShadow = next % 128;
                    int scheduleLength;
                    int[] mapped;
                    int position;
                    if (next % 2 == 0) {
                        scheduleLength = schedule.length;
                        mapped = new int[scheduleLength];
                        position = 1;
                    } else {
                        scheduleLength = schedule.length;
                        mapped = new int[scheduleLength];
                        position = 0;
                    }
                    for (; position < scheduleLength; position++) {
                        int step = decodeShadow + 93;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int key = schedule[position];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(-1353223412);
                            if (method == null) {
                                int count = 4 - TextUtils.indexOf("", '0', 0);
                                char mask = (char) View.resolveSizeAndState(0, 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 569;
                                byte valueSeed = (byte) (nameSeed & 0x1f);
                                byte offsetSeed = (byte) -1;
                                method = ReflectionCache.load(count, mask, start, -1023994987, false, decodeString(valueSeed, offsetSeed, (byte) (offsetSeed + 1)),
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            break decode;
                        }
                        mapped[position] = value;
                    }
                    schedule = mapped;
                }
                System.arraycopy(schedule, 0, roundKeys, 0, size);
                // Decoding starts at index 2 because the left half of each block is XORed with the
                // int two places back; the first two ints therefore only seed the first block.
                state.index = 2;
                rounds: while (true) {
                    // Every pair of ints yields four chars, written from (index - 2) * 2. The loop
                    // ends once index passes the last pair, and the string keeps the first length
                    // chars.
                    if (state.index >= encoded.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Splitting each int into high and low 16-bit chars and joining them again
                    // leaves left and right equal to encoded[index] and encoded[index + 1].
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // On the normal branch, rounds run from 17 down to 2, sixteen in all, so
                    // roundKeys needs at least 18 entries or roundKeys[17] throws. Each round XORs
                    // a key into left and passes its scrambled value to the helper cached under
                    // 1476600118. It then moves right into left and the helper's result into
                    // right.
                    int round = 17;
                    while (round > 1) {
                        int next = decodeCounter + 91;
                        decodeShadow = next % 128;
                        if (next % 2 == 0) {
                            state.left ^= roundKeys[round];
                            int scrambled = BlockState.scramble(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = scrambled;
                                args[0] = state;
                                Object method = ReflectionCache.get(1476600118);
                                if (method == null) {
                                    int count = Color.blue(0) + 5;
                                    char mask = (char) (24834 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    int start = 244 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte offsetSeed = (byte) -1;
                                    method = ReflectionCache.load(count, mask, start, 899891631, false, decodeString((byte) 7, offsetSeed, (byte) (offsetSeed + 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.left = state.right;
                            state.right = value;
                            round += 40;
                            continue;
                        }
                        state.left ^= roundKeys[round];
                        int scrambled = BlockState.scramble(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = scrambled;
                            args[0] = state;
                            Object method = ReflectionCache.get(1476600118);
                            if (method == null) {
                                int count = 5 - TextUtils.getOffsetBefore("", 0);
                                char mask = (char) (MotionEvent.axisFromString("") + 24835);
                                int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 245;
                                byte offsetSeed = (byte) -1;
                                method = ReflectionCache.load(count, mask, start, 899891631, false, decodeString((byte) 7, offsetSeed, (byte) (offsetSeed + 1)),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = value;
                        round--;
                    }
                    // After the rounds, the halves are swapped back, and roundKeys[1] and
                    // roundKeys[0] are XORed into right and left.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[1];
                    state.left ^= roundKeys[0];
                    // XORing in the int two positions back ties each block to the encoded data
                    // before it.
                    state.left ^= encoded[state.index - 2];
                    int saved = state.right;
                    int value;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.get(1208913800);
                        if (method == null) {
                            int count = 5 - TextUtils.getOffsetBefore("", 0);
                            char mask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int start = 398 - View.resolveSizeAndState(0, 0, 0);
                            byte valueSeed = (byte) 0;
                            byte offsetSeed = (byte) (valueSeed - 1);
                            method = ReflectionCache.load(count, mask, start, 632221457, false, decodeString(valueSeed, offsetSeed, (byte) (offsetSeed + 1)),
                                    new Class[]{Object.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        error = cause;
                        break;
                    }
                    // The right half is XORed with the encoded int at the index returned by the
                    // helper cached under 1208913800, which receives state.
                    state.right = saved ^ encoded[value];
                    // >>> splits each half into two unsigned 16-bit chars, high before low.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    chars[(state.index - 2) * 2] = block[0];
                    chars[(state.index - 2) * 2 + 1] = block[1];
                    chars[(state.index - 2) * 2 + 2] = block[2];
                    chars[(state.index - 2) * 2 + 3] = block[3];
                    state.index += 2;
                }
            }
            // As in the other helpers, a wrapped cause is thrown in preference to the reflective
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    UnBlockContactRepository$call$1(Continuation<? super UnBlockContactRepository$call$1> completion) {
        // The arity 3 matches Function3: collector, throwable and continuation.
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        int i = 2 % 2;
        int next = branchCounter + 33;
        UnBlockContactRepository$call$1.branchShadow = next % 128;
        int parity = next % 2;
        // Untyped Function3 entry: it casts each argument and delegates to the typed invoke.
        Object outcome = invoke((FlowCollector) collector, (Throwable) cause, (Continuation) completion);
        int after = UnBlockContactRepository$call$1.branchShadow + 29;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return outcome;
    }

    public final Object invoke(FlowCollector<? super BlockedContact> collector, Throwable cause, Continuation<? super Unit> completion) {
        int i = 2 % 2;
        // A new handler per failure keeps each Throwable in its own L$0. The result is whatever
        // invokeSuspend returns or throws.
        UnBlockContactRepository$call$1 handler = new UnBlockContactRepository$call$1((Continuation) completion);
        handler.L$0 = cause;
        // invokeSuspend runs directly, so the rethrow happens inside this call.
        Object outcome = handler.invokeSuspend(Unit.INSTANCE);
        int next = branchCounter + 83;
        UnBlockContactRepository$call$1.branchShadow = next % 128;
        int parity = next % 2;
        return outcome;
    }

    // Builds a lookup name from the seed values and nameBytes.
    private static String decodeString(byte valueSeed, short offsetSeed, short lengthSeed) {
        // value starts at 114 - valueSeed and position at offsetSeed + 4. The array holds 1 -
        // lengthSeed * 4 bytes, and each byte after the first adds the next nameBytes entry.
        int scaled = lengthSeed * 4;
        int value = 114 - valueSeed;
        int position = offsetSeed + 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            // The loop stops after writing index -lengthSeed * 4, so a lengthSeed of 0 writes one
            // byte without reading nameBytes.
            if (index == last) {
                // The high-byte constructor maps each byte b to the char (b & 0xff).
                return new String(bytes, 0);
            }
            position++;
            value += source[position];
            index = nextIndex;
        }
    }

    /**
     * Throws the Throwable unchanged through an erased cast, so checked exceptions pass without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
