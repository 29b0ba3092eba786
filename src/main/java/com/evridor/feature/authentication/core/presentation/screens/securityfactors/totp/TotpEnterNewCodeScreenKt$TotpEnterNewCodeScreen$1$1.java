/*
 * Runs as a coroutine body that reacts to the TOTP activation screen state. When that state
 * reports success, it sends AppEvent.TotpActivationComplete to the AppViewModel and then calls the
 * completion callback. invoke(CoroutineScope, Continuation) uses create to build a fresh instance
 * holding the same three captured references, then runs invokeSuspend on it with Unit. The static
 * counters are shared by every instance and are stepped modulo 128 on each call. decode builds a
 * message only for a resume label other than 0, and does so by passing each char through methods
 * fetched from ReflectionCache.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.presentation.viewmodel.AppViewModel;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.fetch.DimensionPair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1 extends SuspendLambda implements Function2 {
    /**
     * Table that buildName reads from: each entry is added to a running byte to form the next byte
     * of a name.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Feeds the base argument of buildName in decode's per-character lookup: 11 & 5 = 1, so base
     * is 1 and lengthSeed is 0 there.
     */
    private static final int byteSeed;
    /**
     * decodeCount and decodeSteps are updated in turn by decode, each kept in 0..127 by % 128, and
     * are shared by all instances.
     */
    private static int decodeCount;
    private static int decodeSteps;
    /**
     * callCount and callSteps are stepped by invokeSuspend, create and both invoke overloads,
     * again modulo 128.
     */
    private static int callCount;
    private static int callSteps;
    /**
     * XORed with a fixed constant, and the result with each long returned for a character, to give
     * the entry stored in mixed.
     */
    private static long decodeKey;
    /**
     * Coroutine resume point: invokeSuspend does its work only for 0, and any other value leads to
     * an IllegalStateException.
     */
    int label;
    /**
     * The captured state, view model and callback; create copies these three references into each
     * new instance.
     */
    final TotpActivateViewModel.ScreenState $state;
    final AppViewModel $appViewModel;
    final Function0<Unit> $onActivationComplete;

    static {
        byteSeed = 11;
        decodeCount = 0;
        decodeSteps = 1;
        callCount = 0;
        callSteps = 1;
        decodeKey = -2516896813482500043L;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            // pair.width carries the key into the reflected calls, and pair.height serves as the
            // char index for both passes.
            DimensionPair pair = new DimensionPair();
            pair.width = key;
            int length = encoded.length;
            // The first pass fills mixed with one long per input char; the second pass narrows
            // each long to a char in decoded.
            long[] mixed = new long[length];
            pair.height = 0;
            while (true) {
                Throwable error;
                // Once the first pass has covered every char, the index is reset to 0 and the
                // second pass starts.
                if (pair.height >= encoded.length) {
                    char[] decoded = new char[length];
                    pair.height = 0;
                    while (true) {
                        if (pair.height >= encoded.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = decodeSteps + 125;
                        decodeCount = step % 128;
                        if (step % 2 != 0) {
                            decoded[pair.height] = (char) (int) mixed[pair.height];
                            try {
                                Object[] args = {pair, pair};
                                // The code treats null from ReflectionCache.get as a miss. Only
                                // then does it call load with a computed selector, salt and offset
                                // and the name from buildName.
                                Object method = ReflectionCache.get(791928099);
                                if (method == null) {
                                    int selector = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    char salt = (char) KeyEvent.getDeadChar(0, 0);
                                    int offset = 612 - TextUtils.indexOf("", "", 0, 0);
                                    byte base = (byte) 0;
                                    byte lengthSeed = (byte) base;
                                    method = ReflectionCache.load(selector, salt, offset, 1116978618, false, buildName(base, lengthSeed, (byte) (lengthSeed - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure inside a reflected call arrives wrapped, with the real
                                // error as its cause. The cause is rethrown when present,
                                // otherwise the wrapper itself.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int crash = 32 / 0;
                            continue;
                        }
                        // The narrowing cast keeps only the low 16 bits of the long from the first
                        // pass.
                        decoded[pair.height] = (char) (int) mixed[pair.height];
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.get(791928099);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int selector = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                float minVolume = AudioTrack.getMinVolume();
                                char salt = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 612;
                                byte base = (byte) 0;
                                byte lengthSeed = (byte) base;
                                method = ReflectionCache.load(selector, salt, offset, 1116978618, false, buildName(base, lengthSeed, (byte) (lengthSeed - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                } else {
                    int step = decodeCount + 15;
                    decodeSteps = step % 128;
                    int parity = step % 2;
                    int index = pair.height;
                    char current = encoded[pair.height];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = pair;
                        args[1] = pair;
                        args[0] = (int) current;
                        // Looks up a method taking the char as an int plus pair twice, and unboxes
                        // its result as a Long. A null result would throw NullPointerException.
                        Object method = ReflectionCache.get(632696193);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int selector = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char salt = (char) (41369 - Color.green(0));
                            int offset = ExpandableListView.getPackedPositionType(0L) + 291;
                            byte base = (byte) (byteSeed & 5);
                            byte lengthSeed = (byte) (base - 1);
                            method = ReflectionCache.load(selector, salt, offset, 1209421080, false, buildName(base, lengthSeed, (byte) (lengthSeed - 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Every stored value passes through decodeKey ^ 0xed589eb434a7225L, so
                    // changing decodeKey changes every char produced.
                    mixed[index] = longValue ^ (decodeKey ^ 0xed589eb434a7225L);
                    try {
                        Object[] args = {pair, pair};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            int selector = Color.argb(0, 0, 0, 0) + 5;
                            char salt = (char) Color.green(0);
                            int offset = 611 - TextUtils.indexOf("", '0', 0);
                            byte base = (byte) 0;
                            byte lengthSeed = (byte) base;
                            method = ReflectionCache.load(selector, salt, offset, 1116978618, false, buildName(base, lengthSeed, (byte) (lengthSeed - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes on to the next char; the error handling below the if/else
                        // runs only after a caught failure.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave decode without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int unused = 2 % 2;
            // Steps the shared call counters; callCount ends up in 0..127.
            int step = callSteps + 83;
            int count = TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1.callCount = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Label 0 is the only start state handled. The state check runs once per launch and
            // there is no suspension point.
            if (this.label == 0) {
                int nextStep = count + 47;
                callSteps = nextStep % 128;
                int parity = nextStep % 2;
                // A failed Result given as the resume value is rethrown instead of being treated
                // as a start.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                // Only a successful state does anything: sendEvent is called before the callback
                // runs. If the state is not successful, the coroutine just returns Unit.
                if (this.$state.isSuccess()) {
                    int successStep = callSteps + 61;
                    TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1.callCount = successStep % 128;
                    if (successStep % 2 != 0) {
                        this.$appViewModel.sendEvent((AppEvent) AppEvent.TotpActivationComplete.INSTANCE);
                        this.$onActivationComplete.invoke();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    this.$appViewModel.sendEvent((AppEvent) AppEvent.TotpActivationComplete.INSTANCE);
                    this.$onActivationComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any other label builds a message with decode and throws IllegalStateException. The
            // key passed is 25229 minus ViewConfiguration.getDoubleTapTimeout() >> 16.
            char[] encoded = {};
            int key = 25229 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decode(encoded, key, out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1(TotpActivateViewModel.ScreenState screenState, AppViewModel appViewModel, Function0<Unit> function0, Continuation<? super TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.$state = screenState;
        this.$appViewModel = appViewModel;
        this.$onActivationComplete = function0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int unused = 2 % 2;
        // The value argument is ignored. Each launch gets a fresh instance that starts at label 0
        // and shares the same captured references.
        Continuation lambda = (Continuation) new TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1(this.$state, this.$appViewModel, this.$onActivationComplete, (Continuation) continuation);
        int step = TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1.callCount + 51;
        callSteps = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int unused = 2 % 2;
        int step = TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1.callCount + 47;
        callSteps = step % 128;
        int parity = step % 2;
        // Bridge for the untyped Function2 call: it casts to CoroutineScope and Continuation, and
        // a wrong type throws ClassCastException.
        Object value = invoke((CoroutineScope) scope, (Continuation) continuation);
        int nextStep = TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1.callCount + 95;
        callSteps = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        int step = TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1.callCount + 77;
        callSteps = step % 128;
        int parity = step % 2;
        // Builds a new instance with create and runs it with Unit as the resume value. It returns
        // whatever invokeSuspend returns, which is Unit on the label-0 path.
        TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1 lambda = (TotpEnterNewCodeScreenKt$TotpEnterNewCodeScreen$1$1) (Object) create(coroutineScope, continuation);
        if (parity == 0) {
            lambda.invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
            throw null;
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    // Builds a lookup name from the encoded byte table.
    private static String buildName(byte base, byte lengthSeed, int offset) {
        // length = 1 - 2*lengthSeed. For the calls in this class, lengthSeed is 0, so length is 1:
        // the loop writes base + 109 (109 or 110) and returns before reading the table. A positive
        // lengthSeed would give a negative size and throw NegativeArraySizeException.
        int length = 1 - lengthSeed * 2;
        int current = base + 109;
        int index = offset + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int position;
        // Only with a null table is index added to the starting byte; otherwise the start is base
        // + 109.
        if (source == null) {
            current += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index is advanced before each read, so the first table entry used is at offset + 5.
            index++;
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == length) {
                // new String(bytes, 0) is the hibyte constructor: each char takes 0 as its high
                // byte and the byte as its low byte.
                return new String(bytes, 0);
            }
            current = source[index] + current;
            position = next;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape. Callers write throw
     * sneakyThrow(...) so the compiler sees the statement end, although the method itself never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
