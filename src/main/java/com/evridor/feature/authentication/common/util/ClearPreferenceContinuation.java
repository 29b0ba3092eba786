/*
 * Runs one step of the authentication flow: it can attach a one-off Event to the view model's
 * AuthState, and then it removes a stored preference whose key is decoded at runtime. invoke
 * passes its arguments to resumeWithResponse. That method calls create to build a fresh instance
 * with the same viewModel and emitEvent and the caller's continuation, then runs invokeSuspend on
 * it. invokeSuspend does all its work in one call and returns Unit. decode rebuilds strings from
 * cipherChars through methods looked up by numeric id in ReflectionCache. The static step counters
 * are shared by every instance and every call.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Event;
import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.common.util.Response;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import app.fetch.CountHolder;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * A two-argument suspend lambda whose first argument, the Response, is ignored; only the captured
 * viewModel and emitEvent shape the work.
 */
final class ClearPreferenceContinuation extends SuspendLambda implements Function2 {
    /**
     * decodeString reads this table only after it writes its first byte, so calls that pass s = 0
     * never index it.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int BYTE_SEED;
    /**
     * The % 128 updates keep these counters in 0..127; because they are static, every instance and
     * every call advances the same values.
     */
    private static int cipherStep;
    private static int cipherState;
    private static int flowStep;
    private static int flowState;
    private static char[] cipherChars;
    /**
     * Passed unchanged, together with the character index and the key argument, to the
     * per-character mixing method in decode.
     */
    private static long cipherKey;
    private int label;
    private AuthenticationViewModel viewModel;
    /**
     * create copies this flag into each new instance, so every run sees the value given to the
     * constructor.
     */
    private boolean emitEvent;

    static {
        BYTE_SEED = 127;
        cipherStep = 0;
        cipherState = 1;
        flowStep = 0;
        flowState = 1;
        cipherChars = new char[]{};
        cipherKey = -4944102969304631044L;
    }

    // Decodes a string from cipherChars; every step is resolved reflectively and cached.
    private static void decode(int length, char key, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            // holder.count is the index for both passes, and this method never increments it; each
            // pass relies on the reflective (holder, holder) call to move it past the current
            // slot.
            CountHolder holder = new CountHolder();
            // The first pass fills values with one mixed long per character, and the second pass
            // narrows each long to a char.
            long[] values = new long[length];
            holder.count = 0;
            int step = cipherState + 119;
            cipherStep = step % 128;
            int stepParity = step % 2;
            Throwable e;
            while (true) {
                if (holder.count >= length) {
                    char[] chars = new char[length];
                    holder.count = 0;
                    while (true) {
                        if (holder.count >= length) {
                            // Reached once the second pass has covered all length slots; with
                            // length 0 both passes end at once and an empty string goes into
                            // out[0].
                            out[0] = new String(chars);
                            int nextStep = cipherStep + 13;
                            cipherState = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long, so 0x10041 becomes
                        // 0x0041.
                        chars[holder.count] = (char) (int) values[holder.count];
                        try {
                            Object[] args = {holder, holder};
                            // The method is built only on a cache miss, and count, seed and
                            // position come from platform calls whose results are passed to
                            // ReflectionCache.create.
                            Object method = ReflectionCache.get(-795084408);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                                char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 20268);
                                int position = 642 - View.getDefaultSize(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.create(count, seed, position, -1120167663, false,
                                        decodeString(b, b1, (byte) (b1 | 6)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            // A failure here leaves out[0] unset and exits to the unwrapping code
                            // below the loop.
                            break;
                        }
                    }
                    break;
                }
                int index = holder.count;
                // Reads cipherChars starting at offset, so offset + length must not exceed the
                // array length, or an ArrayIndexOutOfBoundsException ends the call.
                char encoded = cipherChars[offset + index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.get(1308631055);
                    if (method == null) {
                        int count = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char seed = (char) (TextUtils.getOffsetBefore("", 0) + 24834);
                        int position = TextUtils.getOffsetAfter("", 0) + 245;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.create(count, seed, position, 597704854, false,
                                decodeString(b, b1, (byte) b1), new Class[]{int.class});
                    }
                    // The looked-up method maps the character's int value to a long, which becomes
                    // the first input of the mixing step.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long indexValue = index;
                long keyValue = cipherKey;
                long mixed;
                try {
                    // The slots are filled in reverse, but they end up as (value, index,
                    // cipherKey, key), matching the long, long, long, int parameter types declared
                    // below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = longValue;
                    Object method = ReflectionCache.get(425837353);
                    if (method == null) {
                        int count = 5 - TextUtils.getTrimmedLength("");
                        char seed = (char) Color.blue(0);
                        int position = View.MeasureSpec.getMode(0) + 503;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.create(count, seed, position, 1958847408, false,
                                decodeString(b, b1, (byte) (b1 + 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Indexed by the local copy taken before the advance call, so the store is not
                // affected by any change the call makes to holder.count.
                values[index] = mixed;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        int count = 5 - TextUtils.getOffsetAfter("", 0);
                        char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 20267);
                        int position = AndroidCharacter.getMirror('0') + 594;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.create(count, seed, position, -1120167663, false,
                                decodeString(b, b1, (byte) (b1 | 6)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException,
            // so the cause is rethrown when present and the caught throwable otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow passes checked throwables through unchanged, so callers see the original
            // exception type.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            boolean failed = result instanceof Result.Failure;
            Event event = null;
            if (failed) {
                int step = flowStep + 25;
                flowState = step % 128;
                if (step % 2 == 0) {
                    Throwable exception = ((Result.Failure) result).exception;
                    throw null;
                }
                // A failed result is rethrown before anything is touched, so neither the state nor
                // the preference changes.
                throw ((Result.Failure) result).exception;
            }
            int length = 25 - MotionEvent.axisFromString("");
            char key = (char) (54301 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int offset = View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decode(length, key, offset, out);
            String s = (String) out[0];
            Object[] guardArgs = new Object[0];
            int firstValue = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue();
            int secondValue = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue();
            // Any exception from invokeGuard ends this step before the state update and the
            // preference removal.
            AuthenticationViewModel.invokeGuard(789236464, firstValue,
                    SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue(), guardArgs, -789236457,
                    secondValue, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue());
            MutableStateFlow<AuthenticationViewModel.AuthState> state = viewModel.getState();
            // The current value is read right before the write, so copy$default can carry over the
            // fields that the mask keeps.
            AuthenticationViewModel.AuthState current = (AuthenticationViewModel.AuthState) viewModel.getState().getValue();
            // When emitEvent is false, event stays null and copy$default receives null in that
            // argument slot.
            if (emitEvent) {
                event = new Event<>(new Object());
                int step = flowState + 65;
                flowStep = step % 128;
                int stepParity = step % 2;
            }
            // copy$default keeps every field whose bit is set in the mask and uses the passed
            // argument for each clear bit, so the literal false and null values matter only at
            // clear-bit positions.
            state.setValue(AuthenticationViewModel.AuthState.copy$default(current, false, null, null, null, false,
                    false, false, false, false, false, false, false, false, false, false, false, null, null, null, null,
                    event, null, null, null, null, null, 66056191));
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            int keyLength = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int keyOffset = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] keyOut = new Object[1];
            // A second decode produces the preference key, and intern returns the canonical
            // instance of that string.
            decode(keyLength, keyChar, keyOffset, keyOut);
            // Removal runs after the state write, so a failure in decode or removeValue leaves the
            // new state in place.
            companion.removeValue(((String) keyOut[0]).intern());
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Arity 2 matches invoke(response, continuation). The continuation may be null when the
     * instance only serves as a function, because create supplies the real one for each run.
     */
    ClearPreferenceContinuation(AuthenticationViewModel model, boolean emitEvent,
            Continuation<? super ClearPreferenceContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = model;
        this.emitEvent = emitEvent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int i = 2 % 2;
        // Unlike ResponseHandler.create, the value is not stored; only viewModel and emitEvent
        // carry over to the new instance.
        Continuation created = (Continuation) new ClearPreferenceContinuation(viewModel, emitEvent,
                (Continuation) continuation);
        int step = flowStep + 3;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return created;
    }

    private Object resumeWithResponse(Response<Object> response, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int step = flowStep + 15;
        flowState = step % 128;
        int stepParity = step % 2;
        // Passing Unit as the result means invokeSuspend's Result.Failure branch is not taken on
        // this path.
        Object outcome = ((ClearPreferenceContinuation) (Object) create(response, continuation))
                .invokeSuspend(Unit.INSTANCE);
        if (stepParity == 0) {
            int crash = 39 / 0;
        }
        return outcome;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        int i = 2 % 2;
        int step = flowStep + 23;
        flowState = step % 128;
        int stepParity = step % 2;
        // The casts assume the caller passes a Response and a Continuation; any other type throws
        // ClassCastException.
        Object outcome = resumeWithResponse((Response) response, (Continuation) continuation);
        int nextStep = flowStep + 95;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return outcome;
    }

    private static String decodeString(short s, int i, byte b) {
        int value = b + 66;
        // last is the final index; with s = 0 the array holds one byte, so the loop stores value
        // once and returns before it reads source.
        int last = s * 4;
        int index = 4 - i * 3;
        byte[] source = EMPTY_BYTES;
        byte[] decoded = new byte[last + 1];
        int position;
        // EMPTY_BYTES is non-null, so this branch is skipped and value stays b + 66.
        if (source == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // new String(bytes, hibyte) builds each char as (hibyte << 8) | (byte & 0xff), so
                // with hibyte 0 the byte codes 0..255 map straight to chars.
                return new String(decoded, 0);
            }
            position++;
            byte current = source[index];
            index++;
            value = -current + value;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave a method that declares
     * none; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
