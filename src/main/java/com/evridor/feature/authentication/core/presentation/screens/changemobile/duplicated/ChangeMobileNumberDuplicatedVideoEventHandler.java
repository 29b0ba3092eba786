/*
 * Runs as a coroutine body that, on its first step, takes the pending app event from the captured
 * screen state and, when that event is an AuthVideoRecordFinished, passes its getHashCode() string
 * to onConfirm. The typed invoke builds a fresh handler through create and starts it with Unit, so
 * each launch gets its own label over the same state and callback. The static counters flowState
 * and flowStateAlt are shared by all instances and are advanced on each call. Resuming with a
 * label other than zero builds a message through decode and throws IllegalStateException, and
 * every throwable caught in invokeSuspend leaves through rethrow as the same object.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.Event;
import com.evridor.core.presentation.viewmodel.AppViewModel;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ChangeMobileNumberDuplicatedVideoEventHandler extends SuspendLambda implements Function2 {
    /**
     * Byte deltas that decodeName subtracts in turn while building each byte of a lookup name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters used only inside decode; each step adds a constant to one of them and stores the
     * result modulo 128 in the other.
     */
    private static int decodeState;
    private static int decodeStateAlt;
    /**
     * Counters shared by all handler instances; each entry point adds a constant to one, stores it
     * modulo 128 in the other and branches on the parity of the sum.
     */
    private static int flowState;
    private static int flowStateAlt;
    /**
     * Round keys for decode; each is XORed with the same long constant and cut to its low 16 bits
     * before it is added into a half-block mix.
     */
    private static char secondRoundKey;
    private static char secondRoundMixKey;
    private static char firstRoundKey;
    private static char firstRoundMixKey;
    /**
     * Coroutine step; only zero runs the body, and any other value ends in IllegalStateException.
     */
    int label;
    /**
     * Captured screen state; a null value means no event is examined and the step just returns
     * Unit.
     */
    final AppViewModel.ScreenState appState;
    final Function1<String, Unit> onConfirm;

    static {
        nameSeed = 184;
        decodeState = 0;
        decodeStateAlt = 1;
        flowState = 0;
        flowStateAlt = 1;
        secondRoundKey = '\u708c';
        secondRoundMixKey = '\u2b4f';
        firstRoundKey = '\uc4bc';
        firstRoundMixKey = '\u97a9';
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            if (label == 0) {
                int step = flowState + 75;
                int next = step % 128;
                flowStateAlt = next;
                if (step % 2 == 0) {
                    boolean isFailure = result instanceof Result.Failure;
                    throw null;
                }
                // A failed resume value rethrows its stored exception instead of running the body.
                if (result instanceof Result.Failure) {
                    next += 17;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        Throwable exception = ((Result.Failure) result).exception;
                        int trap = 5 / 0;
                        throw exception;
                    }
                    throw ((Result.Failure) result).exception;
                }
                AppViewModel.ScreenState screenState = appState;
                Event<AppEvent> appEvent;
                AppEvent contentIfNotHandled;
                // The content is taken through getContentIfNotHandled; a null state, a null event
                // or null content skips the callback.
                if (screenState != null && (appEvent = screenState.getAppEvent()) != null) {
                    contentIfNotHandled = appEvent.getContentIfNotHandled();
                } else {
                    contentIfNotHandled = null;
                }
                if (contentIfNotHandled != null) {
                    int eventStep = flowState + 23;
                    flowStateAlt = eventStep % 128;
                    if (eventStep % 2 == 0) {
                        boolean finished = (AppEvent) appState.getAppEvent().peekContent() instanceof AppEvent.AuthVideoRecordFinished;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The event is read again with peekContent for the type test instead of
                    // reusing contentIfNotHandled.
                    AppEvent event = (AppEvent) appState.getAppEvent().peekContent();
                    if (event instanceof AppEvent.AuthVideoRecordFinished) {
                        // Only an AuthVideoRecordFinished event calls onConfirm; other event types
                        // fall through to the Unit return.
                        onConfirm.invoke(((AppEvent.AuthVideoRecordFinished) event).getHashCode());
                        int confirmStep = flowState + 79;
                        flowStateAlt = confirmStep % 128;
                        int confirmParity = confirmStep % 2;
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached only when label is not zero; the exception text is produced by decode and
            // interned before it is thrown.
            char[] encoded = {};
            int length = KeyEvent.getDeadChar(0, 0) + 47;
            Object[] out = new Object[1];
            decode(encoded, length, out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            // The caught throwable propagates as the same object, checked or not, with no
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Deciphers the chars after the first two in two-char blocks and stores the first `length` chars in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // intHolder.counter is the index of the current two-char block in encoded; nothing in
            // this method increments it, so moving to the next block depends on the reflective
            // call made after each block.
            IntHolder intHolder = new IntHolder();
            char[] decoded = new char[encoded.length - 2];
            intHolder.counter = 2;
            char[] block = new char[2];
            int step = decodeState + 125;
            decodeStateAlt = step % 128;
            int parity = step % 2;
            while (intHolder.counter < encoded.length) {
                int blockStep = decodeState + 41;
                decodeStateAlt = blockStep % 128;
                int blockParity = blockStep % 2;
                block[0] = encoded[intHolder.counter];
                block[1] = encoded[intHolder.counter + 1];
                // Each block goes through 16 rounds with a running sum that starts at 58224 and
                // drops by 40503 after every round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeStateAlt + 113;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = block[1];
                            char first = block[0];
                            // Java precedence makes + bind tighter than ^, so this is (first +
                            // sum) XOR ((first << 4) + the low 16 bits of key XOR constant).
                            int mixed = first + sum ^ (first << 4) + (char) (int) (firstRoundKey ^ 0xb2c353a80003e5edL);
                            int shifted = first >>> 5;
                            char mixKey = firstRoundMixKey;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The mixing step is a static method taking four ints and
                                // returning a Character; it is fetched by id from ReflectionCache
                                // and resolved only when the cache returns null.
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int size = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    char seed = (char) (45070 - Gravity.getAbsoluteGravity(0, 0));
                                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 647;
                                    byte count = (byte) 0;
                                    byte base = (byte) (count + 1);
                                    method = ReflectionCache.resolve(size, seed, offset, -1971982186, false, decodeName(count, base, (byte) (base - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            // The second half is stored before the first half is mixed, so the
                            // first-half step works from the new second half.
                            block[1] = newSecond;
                            char current = block[0];
                            int secondMixed = newSecond + sum ^ (newSecond << 4) + (char) (int) (secondRoundKey ^ 0xb2c353a80003e5edL);
                            int secondShifted = newSecond >>> 5;
                            char secondMixKey = secondRoundMixKey;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMixKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int size = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char seed = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 45069);
                                    int offset = 647 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte count = (byte) 0;
                                    byte base = (byte) (count + 1);
                                    method = ReflectionCache.resolve(size, seed, offset, -1971982186, false, decodeName(count, base, (byte) (base - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            block[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The block was read from encoded[counter] and encoded[counter + 1], but
                        // it is XORed with the preceding pair at counter - 2 and counter - 1 (the
                        // two leading chars for the first block), and the output goes to those
                        // same two indices.
                        int firstIndex = intHolder.counter - 2;
                        char firstKey = block[0];
                        decoded[firstIndex] = (char) (encoded[intHolder.counter - 2] ^ firstKey);
                        decoded[intHolder.counter - 1] = (char) (block[1] ^ encoded[intHolder.counter - 1]);
                        try {
                            Object[] args = {intHolder, intHolder};
                            // The second reflective method receives the holder twice and runs once
                            // per block, after both output chars are written.
                            Object method = ReflectionCache.lookup(-538537672);
                            if (method == null) {
                                int size = TextUtils.indexOf("", "", 0) + 5;
                                char seed = (char) (42153 - TextUtils.getOffsetAfter("", 0));
                                int offset = 657 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte count = (byte) 0;
                                byte base = (byte) count;
                                method = ReflectionCache.resolve(size, seed, offset, -1303973471, false, decodeName(count, base, (byte) base),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaving the round loop here returns to the block loop, which tests
                            // the counter again.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // A failing reflective call is unwrapped: Method.invoke wraps errors from the
                    // target, so the cause is thrown when there is one and the failure itself
                    // otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // length must not exceed decoded.length, or the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Arity 2 matches the scope and continuation pair the lambda is invoked with; onConfirm's
     * wildcard type is narrowed by an unchecked cast.
     */
    ChangeMobileNumberDuplicatedVideoEventHandler(AppViewModel.ScreenState screenState, Function1<? super String, Unit> onConfirm, Continuation<? super ChangeMobileNumberDuplicatedVideoEventHandler> continuation) {
        super(2, (Continuation) continuation);
        this.appState = screenState;
        this.onConfirm = (Function1<String, Unit>) onConfirm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int i = 2 % 2;
        Continuation created = (Continuation) new ChangeMobileNumberDuplicatedVideoEventHandler(this.appState, this.onConfirm, (Continuation) continuation);
        int step = flowStateAlt + 73;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
        return created;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 2 % 2;
        int step = flowState + 113;
        flowStateAlt = step % 128;
        int parity = step % 2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        if (parity == 0) {
            invoke(coroutineScope, continuation);
            throw null;
        }
        return invoke(coroutineScope, continuation);
    }

    /**
     * Creates a fresh handler through create and runs its first step with Unit as the resume
     * value, returning whatever invokeSuspend returns, which is Unit when the body completes.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int step = flowState + 103;
        flowStateAlt = step % 128;
        int parity = step % 2;
        ChangeMobileNumberDuplicatedVideoEventHandler handler = (ChangeMobileNumberDuplicatedVideoEventHandler) (Object) create(coroutineScope,
                continuation);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            handler.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        Object result = handler.invokeSuspend(unit);
        int after = flowState + 7;
        flowStateAlt = after % 128;
        if (after % 2 == 0) {
            int trap = 15 / 0;
        }
        return result;
    }

    // Builds a short name from nameBytes for the reflective lookups in decode.
    private static String decodeName(byte count, short base, short offset) {
        int index = offset * 3 + 4;
        byte[] source = nameBytes;
        int value = base + 118;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            int skipped = index;
            position = 0;
            index++;
            value += -skipped;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) uses its second argument as the high byte, so each char here
                // is the byte's low eight bits with a zero high byte.
                return new String(bytes, 0);
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
