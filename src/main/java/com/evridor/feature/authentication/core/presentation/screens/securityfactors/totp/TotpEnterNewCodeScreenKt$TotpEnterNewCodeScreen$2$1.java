/*
 * Runs as a coroutine body that recomputes whether the entered TOTP code is acceptable. It reads
 * the text held in $totp$delegate and writes true to $isTotpValid$delegate only when that text is
 * exactly six characters long, false otherwise. invoke(CoroutineScope, Continuation) makes a new
 * instance through create and runs invokeSuspend with Unit. The static call and decode counters
 * are shared across instances and stepped modulo 128 by each call. decode builds the message for
 * an unexpected label by putting two-char blocks through sixteen rounds of reflected calls.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.fetch.IntHolder;
import androidx.compose.runtime.MutableState;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$2$1 extends SuspendLambda implements Function2 {
    private static final byte[] encodedBytes = {};
    /**
     * 253 & 3 = 1, so the round lookups call buildName with base 1 and lengthSeed 0.
     */
    private static final int byteSeed;
    private static int decodeCount;
    private static int decodeSteps;
    private static int callCount;
    private static int callSteps;
    /**
     * Each round key is XORed with a fixed 64-bit constant and narrowed to char before being added
     * to the shifted value. The matching mix char goes in as the fourth argument of the reflected
     * call.
     */
    private static char secondRoundKey;
    private static char secondRoundMix;
    private static char firstRoundKey;
    private static char firstRoundMix;
    int label;
    /**
     * This coroutine only reads the first state and writes the second, both through accessor
     * functions of TotpEnterNewCodeScreenKt.
     */
    final MutableState<String> $totp$delegate;
    final MutableState<Boolean> $isTotpValid$delegate;

    static {
        byteSeed = 253;
        decodeCount = 0;
        decodeSteps = 1;
        callCount = 0;
        callSteps = 1;
        secondRoundKey = '\u1413';
        secondRoundMix = '\u92e8';
        firstRoundKey = '\u3479';
        firstRoundMix = '\u81f6';
    }

    // Decodes an obfuscated string, two characters per block, and stores it in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            IntHolder intHolder = new IntHolder();
            // The output is two chars shorter than the input, so encoded needs at least 2 chars or
            // the array size is negative. The block loop reads encoded[counter + 1], so an odd
            // length above 2 reads past the end.
            char[] decoded = new char[encoded.length - 2];
            intHolder.counter = 2;
            char[] block = new char[2];
            while (intHolder.counter < encoded.length) {
                int step = decodeCount + 113;
                decodeSteps = step % 128;
                int parity = step % 2;
                // sum is reset per block and drops by 40503 after each round. For example, round 0
                // uses 58224, round 1 uses 17721 and round 2 uses -22782.
                int sum = 58224;
                int round;
                if (parity == 0) {
                    block[0] = encoded[intHolder.counter];
                    block[1] = encoded[intHolder.counter];
                    round = 1;
                } else {
                    block[0] = encoded[intHolder.counter];
                    block[1] = encoded[intHolder.counter + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        // Each round first updates block[1] from block[0], then block[0] from the
                        // new block[1], through the same four-int method.
                        if (round < 16) {
                            int roundStep = decodeCount + 25;
                            decodeSteps = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Since + binds tighter than ^, this is (low + sum) ^ ((low << 4) +
                            // narrowed key).
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xb2c353a80003e5edL);
                            int shiftedLow = low >>> 5;
                            char firstMix = TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$2$1.firstRoundMix;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstMix;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int selector = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    char salt = (char) (TextUtils.getOffsetAfter("", 0) + 45070);
                                    int offset = ExpandableListView.getPackedPositionType(0L) + 647;
                                    byte base = (byte) (byteSeed & 3);
                                    byte lengthSeed = (byte) (base - 1);
                                    method = ReflectionCache.load(selector, salt, offset, -1971982186, false, buildName(base, lengthSeed, (byte) lengthSeed),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The result comes back as a boxed Character; a null would throw
                                // NullPointerException on unboxing.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[1] = charValue;
                            char current = block[0];
                            int mixedHigh = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xb2c353a80003e5edL);
                            int shiftedHigh = charValue >>> 5;
                            char secondMix = secondRoundMix;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMix;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int selector = MotionEvent.axisFromString("") + 6;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char salt = (char) (45070 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    int offset = 647 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte base = (byte) (byteSeed & 3);
                                    byte lengthSeed = (byte) (base - 1);
                                    method = ReflectionCache.load(selector, salt, offset, -1971982186, false, buildName(base, lengthSeed, (byte) lengthSeed),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            block[0] = nextValue;
                            sum -= 40503;
                            round++;
                            int endStep = decodeCount + 45;
                            decodeSteps = endStep % 128;
                            int endParity = endStep % 2;
                            continue;
                        }
                        // After the rounds, the processed pair is XORed with the two encoded chars
                        // just before this block, filling output slots counter-2 and counter-1.
                        int target = intHolder.counter - 2;
                        char first = block[0];
                        decoded[target] = (char) (encoded[intHolder.counter - 2] ^ first);
                        decoded[intHolder.counter - 1] = (char) (block[1] ^ encoded[intHolder.counter - 1]);
                        try {
                            Object[] args = {intHolder, intHolder};
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                int selector = TextUtils.indexOf("", "", 0) + 5;
                                char salt = (char) (-16735063 - Color.rgb(0, 0, 0));
                                int offset = View.combineMeasuredStates(0, 0) + 657;
                                byte base = (byte) 0;
                                byte lengthSeed = (byte) base;
                                method = ReflectionCache.load(selector, salt, offset, -1303973471, false, buildName(base, lengthSeed, (byte) lengthSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int doneStep = decodeCount + 31;
                        decodeSteps = doneStep % 128;
                        int doneParity = doneStep % 2;
                        // Leaves the round loop for the next block. The code after the labeled
                        // block runs only when a reflected call failed.
                        break;
                    }
                    // The cause of a wrapped reflection failure is rethrown when present,
                    // otherwise the wrapper itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept; a length beyond decoded.length throws
            // IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int unused = 2 % 2;
            int label = this.label;
            boolean valid = false;
            if (label == 0) {
                // A failed Result given as the resume value is rethrown instead of being treated
                // as a start.
                if (result instanceof Result.Failure) {
                    int step = callSteps + 15;
                    callCount = step % 128;
                    if (step % 2 != 0) {
                        Throwable exception = ((Result.Failure) result).exception;
                        throw null;
                    }
                    throw ((Result.Failure) result).exception;
                }
                MutableState<Boolean> isTotpValid = this.$isTotpValid$delegate;
                // Only the length is checked, and the non-empty test is implied by the == 6 test.
                // For example, "12345" gives false, while both "123456" and "abcdef" give true.
                if (((CharSequence) TotpEnterNewCodeScreenKt.access$TotpEnterNewCodeScreen$lambda$4(this.$totp$delegate))
                        .length() > 0
                        && TotpEnterNewCodeScreenKt.access$TotpEnterNewCodeScreen$lambda$4(this.$totp$delegate).length() == 6) {
                    int step = callSteps + 89;
                    callCount = step % 128;
                    int parity = step % 2;
                    valid = true;
                }
                // The flag is written on every run, so a previous true falls back to false as soon
                // as the text is no longer six characters.
                TotpEnterNewCodeScreenKt.access$TotpEnterNewCodeScreen$lambda$8(isTotpValid, valid);
                return Unit.INSTANCE;
            }
            // Any label other than 0 builds a message with decode and throws
            // IllegalStateException. The kept length is 47 minus
            // ViewConfiguration.getJumpTapTimeout() >> 16.
            char[] encoded = {};
            int length = 47 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out = new Object[1];
            decode(encoded, length, out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$2$1(MutableState<String> mutableState, MutableState<Boolean> mutableState2, Continuation<? super TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$2$1> continuation) {
        super(2, (Continuation) continuation);
        this.$totp$delegate = mutableState;
        this.$isTotpValid$delegate = mutableState2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int unused = 2 % 2;
        // The value argument is ignored; the new instance shares the same two state references and
        // starts at label 0.
        Continuation lambda = (Continuation) new TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$2$1(this.$totp$delegate, this.$isTotpValid$delegate, (Continuation) continuation);
        int step = callSteps + 97;
        callCount = step % 128;
        int parity = step % 2;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int unused = 2 % 2;
        int step = callSteps + 95;
        callCount = step % 128;
        int parity = step % 2;
        // Bridge for the untyped Function2 call: it casts its arguments and delegates, and a wrong
        // type throws ClassCastException.
        Object value = invoke((CoroutineScope) scope, (Continuation) continuation);
        int nextStep = callCount + 49;
        callSteps = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        int step = callSteps + 125;
        callCount = step % 128;
        int parity = step % 2;
        // Each call runs a fresh instance from create, so one launch does exactly one validity
        // update.
        Object value = ((TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$2$1) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
        int nextStep = callCount + 63;
        callSteps = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    // Builds a lookup name from the encoded byte table.
    private static String buildName(short base, byte lengthSeed, short offset) {
        // Every call in this class passes lengthSeed 0, so length is 1 and the single byte base +
        // 118 (118 or 119) is returned without reading encodedBytes.
        int index = offset * 2 + 4;
        int current = base + 118;
        int length = 1 - lengthSeed * 2;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            // Only with a null table is index added to the starting byte, and index then moves one
            // step further.
            current = index + current;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (++position == length) {
                return new String(bytes, 0);
            }
            // Unlike the reader in the other coroutine, this one reads at index before moving it,
            // so the first entry used is at offset*2 + 4.
            current += source[index];
            index++;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
