/*
 * Runs, as a coroutine body, a step that rethrows a failed prior result, calls the authentication
 * view model's static dispatchAction, and posts the RestartApp event on the default EventBus.
 * invoke hands its Response argument to invokeWith, which builds a fresh instance with create and
 * runs invokeSuspend at once with Unit. A private string decoder builds each output character from
 * a reflectively resolved method and a static key, and buildName forms the names those reflective
 * lookups use. Static parity counters, shared by every instance and call, pick branches along the
 * way.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.Response;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.DimensionPair;
import org.greenrobot.eventbus.EventBus;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda: the Response is its first argument and the continuation its
 * second, and the bound view model is its only per-instance state besides the coroutine label.
 */
final class RestartAppContinuation extends SuspendLambda implements Function2 {
    /**
     * Delta table read by buildName, where each entry read is added to the running byte value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Parity counters: each step reads one, adds a constant, stores the sum modulo 128 in the
     * other and uses the sum's parity to choose a branch; being static, they carry over between
     * calls and instances.
     */
    private static int decryptState;
    private static int decryptSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * Mixed with a second constant in decrypt to turn each reflected value into a character code.
     */
    private static long cipherKey;
    private int label;
    private AuthenticationViewModel model;

    static {
        NAME_SEED = 124;
        decryptState = 0;
        decryptSeed = 1;
        flowState = 0;
        flowSeed = 1;
        cipherKey = -3294718619117452903L;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decrypt(char[] chars, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            // width carries the key and height serves as the shared index of both passes; no line
            // here increments height, so each pass advances only through the reflected call that
            // receives state.
            DimensionPair state = new DimensionPair();
            state.width = key;
            int length = chars.length;
            // Holds one intermediate long per input character between the first pass and the
            // second.
            long[] values = new long[length];
            state.height = 0;
            Throwable error;
            while (true) {
                // Once the first pass has covered every input character, the second pass turns the
                // stored longs into chars and publishes the string.
                if (state.height >= chars.length) {
                    char[] result = new char[length];
                    state.height = 0;
                    while (true) {
                        if (state.height >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // decryptSeed keeps its initial 1 in this class, so next is 62, the parity
                        // test is false and the plain copy further down runs.
                        int next = decryptSeed + 61;
                        decryptState = next % 128;
                        if (next % 2 != 0) {
                            result[state.height] = (char) (int) values[state.height];
                            try {
                                Object[] args = {state, state};
                                // Looks up the method that receives state twice; when no cached
                                // entry exists, loadMethod resolves it from the computed length,
                                // char, offset, id and a name from buildName, with two Object
                                // parameters.
                                Object method = ReflectionCache.getCachedMethod(791928099);
                                if (method == null) {
                                    int nameLength = 5 - Color.alpha(0);
                                    char nameChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int nameOffset = View.MeasureSpec.getMode(0) + 612;
                                    byte seed = (byte) 1;
                                    byte negSeed = (byte) -seed;
                                    method = ReflectionCache.loadMethod(nameLength, nameChar, nameOffset, 1116978618, false,
                                            buildName(seed, negSeed, (byte) (negSeed + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // A failure leaves both loops so the shared handler at the end can
                                // rethrow it.
                                error = caught;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Narrowing the long to int and then to char keeps only its low 16 bits.
                        result[state.height] = (char) (int) values[state.height];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCachedMethod(791928099);
                            if (method == null) {
                                int nameLength = 4 - ImageFormat.getBitsPerPixel(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char nameChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int nameOffset = KeyEvent.getDeadChar(0, 0) + 612;
                                byte seed = (byte) 1;
                                byte negSeed = (byte) -seed;
                                method = ReflectionCache.loadMethod(nameLength, nameChar, nameOffset, 1116978618, false,
                                        buildName(seed, negSeed, (byte) (negSeed + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // Same parity scheme as the second pass: 1 plus 33 gives 34, so with decryptSeed
                // at 1 the else branch, which uses XOR, runs.
                int next = decryptSeed + 33;
                decryptState = next % 128;
                if (next % 2 != 0) {
                    int index = state.height;
                    char current = chars[state.height];
                    long longValue;
                    try {
                        // Arguments are the character code followed by state twice; the reflected
                        // method returns a boxed Long.
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.getCachedMethod(632696193);
                        if (method == null) {
                            int nameLength = 5 - Drawable.resolveOpacity(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char nameChar = (char) (41370
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int nameOffset = 292 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte seed = (byte) 0;
                            byte negSeed = (byte) (seed - 1);
                            method = ReflectionCache.loadMethod(nameLength, nameChar, nameOffset, 1209421080, false,
                                    buildName(seed, negSeed, (byte) (negSeed + 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // On this branch the intermediate value comes from dividing by the OR of the
                    // key and the constant.
                    values[index] = longValue / (cipherKey | 0xed589eb434a7225L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.getCachedMethod(791928099);
                        if (method == null) {
                            int nameLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char nameChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int nameOffset = 612 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte seed = (byte) 1;
                            byte negSeed = (byte) -seed;
                            method = ReflectionCache.loadMethod(nameLength, nameChar, nameOffset, 1116978618, false,
                                    buildName(seed, negSeed, (byte) (negSeed + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful advance continues the loop; a failure falls through to
                        // the break below with error set.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int index = state.height;
                    char current = chars[state.height];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.getCachedMethod(632696193);
                        if (method == null) {
                            int nameLength = Gravity.getAbsoluteGravity(0, 0) + 5;
                            char nameChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41369);
                            int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 291;
                            byte seed = (byte) 0;
                            byte negSeed = (byte) (seed - 1);
                            method = ReflectionCache.loadMethod(nameLength, nameChar, nameOffset, 1209421080, false,
                                    buildName(seed, negSeed, (byte) (negSeed + 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // XOR with the combined key gives the intermediate value stored for this
                    // position.
                    values[index] = longValue ^ (cipherKey ^ 0xed589eb434a7225L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.getCachedMethod(791928099);
                        if (method == null) {
                            int nameLength = 5 - KeyEvent.normalizeMetaState(0);
                            char nameChar = (char) TextUtils.indexOf("", "");
                            int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 613;
                            byte seed = (byte) 1;
                            byte negSeed = (byte) -seed;
                            method = ReflectionCache.loadMethod(nameLength, nameChar, nameOffset, 1116978618, false,
                                    buildName(seed, negSeed, (byte) (negSeed + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the target's own exception; otherwise
            // the reflective error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow$ passes checked throwables upward without wrapping them or declaring them.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int unused = 2 % 2;
            // Reads flowSeed, sets flowState and branches on parity; create rewrites flowSeed, so
            // the value seen here depends on the calls made before it.
            int seed = flowSeed;
            int next = seed + 17;
            flowState = next % 128;
            if (next % 2 != 0) {
                boolean failed = obj instanceof Result.Failure;
                throw null;
            }
            // A Result.Failure as the resumed value means the prior step failed, and rethrowing
            // its exception completes the coroutine exceptionally.
            if (!!(obj instanceof Result.Failure)) {
                seed += 115;
                flowState = seed % 128;
                if (seed % 2 != 0) {
                    Throwable failure = ((Result.Failure) obj).exception;
                    ((Object) null).hashCode();
                    throw null;
                }
                throw ((Result.Failure) obj).exception;
            }
            char[] encoded = {};
            // The key is 39181 plus normalizeMetaState(0), which adds nothing for an empty meta
            // state.
            int key = KeyEvent.normalizeMetaState(0) + 39181;
            Object[] decoded = new Object[1];
            decrypt(encoded, key, decoded);
            String text = (String) decoded[0];
            Object[] args = new Object[0];
            int first = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.o();
            int second = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.o();
            // Calls the view model's static dispatchAction with two fixed codes, an empty argument
            // array and four values from o(); the model bound to this instance is not passed.
            AuthenticationViewModel.dispatchAction(789236464, first, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.o(),
                    args, -789236457, second, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.o());
            // Posted after the dispatch, so subscribers on the default bus get the restart event
            // only when that call returns without throwing.
            EventBus.getDefault().post(AppEvent.RestartApp.INSTANCE);
            // Returning Unit completes the lambda on its first resume; there is no suspension
            // point, so label is not advanced.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Arity 2 tells SuspendLambda how many parameters the lambda takes, matching Function2, and
     * the continuation is the caller's completion.
     */
    RestartAppContinuation(AuthenticationViewModel model, Continuation<? super RestartAppContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    /**
     * Builds a new instance bound to the same model for each run, without keeping the Object
     * argument, and rewrites flowSeed from flowState, which changes the branches later calls take.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int unused = 2 % 2;
        Continuation created = (Continuation) new RestartAppContinuation(this.model, (Continuation) continuation);
        int next = flowState + 117;
        flowSeed = next % 128;
        int parity = next % 2;
        return created;
    }

    /**
     * Combines create and invokeSuspend so each invoke runs on a fresh instance; the response
     * reaches only create, which drops it, and Unit is passed as the resumed value.
     */
    private Object invokeWith(Response<Object> response, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        int next = flowSeed + 37;
        flowState = next % 128;
        int parity = next % 2;
        Object result = ((RestartAppContinuation) (Object) create(response, continuation)).invokeSuspend(Unit.INSTANCE);
        int after = flowSeed + 47;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 61 / 0;
        }
        return result;
    }

    /**
     * Function2 entry point: casts the first argument to Response and the second to Continuation,
     * so arguments of other types fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        int unused = 2 % 2;
        int next = flowSeed + 1;
        flowState = next % 128;
        int parity = next % 2;
        Object result = invokeWith((Response) obj, (Continuation) continuation);
        int after = flowSeed + 57;
        flowState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Builds a reflection lookup name from the byte table.
    private static String buildName(int start, int base, int size) {
        // Both call sites pass size as negSeed + 1, which is 0, so span is 0, the array holds one
        // byte and last is 0.
        int span = size * 3;
        int current = 110 - start;
        int position = base + 4;
        byte[] table = NAME_BYTES;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int written;
        // A null table would set current from position and last instead of from start.
        if (table == null) {
            written = 0;
            current = position + last;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) current;
            position++;
            int nextIndex = written + 1;
            // With last at 0, the loop returns after its first write and does not read table.
            if (written == last) {
                // The String(byte[], int) form sets each char's high byte to 0, so a negative byte
                // maps to a char from 128 to 255.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            written = nextIndex;
            current += delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees the
     * branch end, though it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
