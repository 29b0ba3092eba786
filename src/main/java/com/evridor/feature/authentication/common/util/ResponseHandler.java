/*
 * Handles each Response delivered to the authentication view model. A success starts navigation
 * and the follow-up preference clearing, while a failure or loading response rewrites the view
 * model's AuthState. invoke hands the response to resumeWithResponse, which calls create to store
 * it in a fresh instance and then runs invokeSuspend there. On success, a flow from the navigation
 * handler is joined through FlowTransform with a ClearPreferenceContinuation carrying the same
 * viewModel and emitEvent, and the result is collected in a coroutine launched on the view model's
 * scope. decode rebuilds strings character by character through methods cached in ReflectionCache.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.BaseViewModel;
import app.fetch.CollectLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.fetch.FlowTransform;
import kotlin.jvm.functions.Function2;
import shared.NavigationHandler;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.fetch.TripleInt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * A two-argument suspend lambda whose first argument is the Response to handle; unlike
 * ClearPreferenceContinuation, it keeps that value in its response field.
 */
final class ResponseHandler extends SuspendLambda implements Function2 {
    private static final byte[] EMPTY_BYTES = {};
    private static final int BYTE_SEED;
    private static int cipherStep;
    private static int cipherState;
    private static int flowStep;
    private static int flowState;
    /**
     * Passed with each character to the reflective char-mapping step in decode.
     */
    private static int cipherKey;
    private int label;
    /**
     * Only create sets this field. A handler built directly by the constructor holds null here,
     * matches no branch in invokeSuspend, and ends in NoWhenBranchMatchedException.
     */
    private Object response;
    private AuthenticationViewModel viewModel;
    /**
     * Forwarded into the ClearPreferenceContinuation built on success.
     */
    private boolean emitEvent;

    static {
        BYTE_SEED = 202;
        cipherStep = 0;
        cipherState = 1;
        flowStep = 0;
        flowState = 1;
        cipherKey = 1843926280;
    }

    // Decodes the given characters, then optionally rotates and reverses the result.
    private static void decode(boolean reverse, char[] source, int shift, int length, int base, Object[] out) {
        try {
            int i = 2 % 2;
            // holder.third is the index, holder.first the current source char and holder.second
            // the shift. Only the reflective (holder, holder) call moves holder.third, so both
            // loops rely on it.
            TripleInt holder = new TripleInt();
            char[] chars = new char[length];
            holder.third = 0;
            Throwable e;
            outer:
            while (true) {
                if (holder.third < length) {
                    int step = cipherStep + 13;
                    cipherState = step % 128;
                    int stepParity = step % 2;
                    holder.first = source[holder.third];
                    // Each char starts as base plus the source value, and the reflective step then
                    // replaces it using cipherKey.
                    chars[holder.third] = (char) (base + holder.first);
                    int index = holder.third;
                    char c = chars[index];
                    int key = cipherKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = ReflectionCache.get(-864649705);
                        if (method == null) {
                            int count = 7 - View.getDefaultSize(0, 0);
                            char seed = (char) (Color.rgb(0, 0, 0) + 16788735);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int position = 353 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.create(count, seed, position, -1579802994, false,
                                    decodeString(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class});
                        }
                        // Method.invoke returns the char boxed, so it is unboxed through
                        // Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(-92812012);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            char seed = (char) (59748 - TextUtils.indexOf("", "", 0));
                            int position = (android.os.Process.myTid() >> 22) + 453;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.create(count, seed, position, -1747473011, false,
                                    decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int nextStep = cipherStep + 51;
                    cipherState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Rotates left by shift: for length 5 and shift 2, abcde becomes cdeab, with
                // copy[2..4] moved to the front and copy[0..1] to the end. A shift above length
                // makes arraycopy throw, and a shift of 0 or less skips the step.
                if (shift > 0) {
                    int step = cipherState + 5;
                    cipherStep = step % 128;
                    int stepParity = step % 2;
                    holder.second = shift;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - holder.second, holder.second);
                    System.arraycopy(copy, holder.second, chars, 0, length - holder.second);
                }
                // Reversal runs after rotation, so with both set, abcde and shift 2 give baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.third = 0;
                    while (holder.third < length) {
                        reversed[holder.third] = chars[length - holder.third - 1];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.get(-92812012);
                            if (method == null) {
                                int count = 5 - KeyEvent.keyCodeFromString("");
                                char seed = (char) (KeyEvent.getDeadChar(0, 0) + 59748);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int position = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 453;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.create(count, seed, position, -1747473011, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            // A failed advance call leaves both loops through the outer label and
                            // goes to the unwrapping code.
                            break outer;
                        }
                    }
                    chars = reversed;
                }
                out[0] = new String(chars);
                return;
            }
            // The target's own exception is taken out of the InvocationTargetException when there
            // is one, so callers see the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            int step = flowStep + 113;
            flowState = step % 128;
            int stepParity = step % 2;
            // The response is read from the field that create set, before the failure check.
            Response response = (Response) this.response;
            if (result instanceof Result.Failure) {
                // A failed result is rethrown before any branch runs, so neither state nor
                // navigation changes.
                throw ((Result.Failure) result).exception;
            }
            if (response instanceof Response.Success) {
                char[] cs = {};
                int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24;
                int base = Color.alpha(0) + 200;
                Object[] out = new Object[1];
                decode(false, cs, shift, length, base, out);
                String s = (String) out[0];
                Object[] guardArgs = new Object[0];
                int firstValue = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue();
                int secondValue = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue();
                // The guard runs for Success and Failed but not for Loading; an exception from it
                // stops the branch before navigation or the state change.
                AuthenticationViewModel.invokeGuard(789236464, firstValue,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue(), guardArgs, -789236457,
                        secondValue, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue());
                // The navigation handler comes from a static accessor on the view model, and its
                // flow body is built with false and null arguments.
                NavigationHandler navigationHandler = AuthenticationViewModel.getNavigationHandler(viewModel);
                Flow navigationFlow = FlowKt.flow((Function2) new NavigationHandler.FlowBody(navigationHandler, false, null));
                // Built with a null continuation because it only serves as the transform function;
                // its invoke path makes a fresh instance through create with the real
                // continuation.
                Function2 clearPreference = (Function2) new ClearPreferenceContinuation(viewModel, emitEvent, null);
                Flow transformed = (Flow) new FlowTransform(navigationFlow, clearPreference);
                // Collection runs in a new coroutine on the view model's scope with default start,
                // so invokeSuspend returns Unit without waiting for navigation or the preference
                // removal, and cancelling that scope cancels the collection.
                BuildersKt.launch(ViewModelKt.getViewModelScope((BaseViewModel) viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (Function2) new CollectLambda(transformed, null));
            } else if (response instanceof Response.Failed) {
                char[] cs = {};
                int shift = android.os.Process.getGidForName("") + 18;
                int length = 24 - TextUtils.getOffsetAfter("", 0);
                int base = Drawable.resolveOpacity(0, 0) + 198;
                Object[] out = new Object[1];
                decode(false, cs, shift, length, base, out);
                String s = (String) out[0];
                Object[] guardArgs = new Object[0];
                int firstValue = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue();
                int secondValue = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue();
                AuthenticationViewModel.invokeGuard(789236464, firstValue,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue(), guardArgs, -789236457,
                        secondValue, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.guardValue());
                // Copies the current state with mask 67104767. Every passed argument is false or
                // null, so each field whose mask bit is clear is reset to false or null.
                viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default(
                        (AuthenticationViewModel.AuthState) viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67104767));
                // The counter update runs only on the Failed branch.
                int nextStep = flowStep + 109;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                if (!(response instanceof Response.Loading)) {
                    // Any other Response subtype, or a null response, ends here.
                    throw new NoWhenBranchMatchedException();
                }
                // Uses the same mask as Failed and differs only by one true argument, so both
                // branches rewrite the same set of fields; one field differs between the Failed
                // and Loading states.
                viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default(
                        (AuthenticationViewModel.AuthState) viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, true, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67104767));
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    ResponseHandler(AuthenticationViewModel model, boolean emitEvent, Continuation<? super ResponseHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = model;
        this.emitEvent = emitEvent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int i = 2 % 2;
        // Each invocation gets its own handler, so every response lives in its own instance and
        // concurrent runs do not share the response field.
        ResponseHandler handler = new ResponseHandler(viewModel, emitEvent, (Continuation) continuation);
        handler.response = value;
        Continuation created = (Continuation) handler;
        int step = flowStep + 71;
        flowState = step % 128;
        int stepParity = step % 2;
        return created;
    }

    private Object resumeWithResponse(Response<Object> response, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int step = flowState + 23;
        flowStep = step % 128;
        int stepParity = step % 2;
        // Passing Unit as the result keeps invokeSuspend off its Result.Failure branch.
        Object outcome = ((ResponseHandler) (Object) create(response, continuation)).invokeSuspend(Unit.INSTANCE);
        int nextStep = flowStep + 115;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        int i = 2 % 2;
        int step = flowStep + 115;
        flowState = step % 128;
        int stepParity = step % 2;
        // The casts assume the caller passes a Response and a Continuation; any other type throws
        // ClassCastException.
        Object outcome = resumeWithResponse((Response) response, (Continuation) continuation);
        int nextStep = flowStep + 115;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    private static String decodeString(byte b, int i, int offset) {
        // With i = 0, last is 0, so one byte is written and returned before source is indexed;
        // value starts at 67 - offset * 2.
        int last = i * 4;
        byte[] source = EMPTY_BYTES;
        int index = b * 2 + 4;
        int value = 67 - offset * 2;
        byte[] decoded = new byte[last + 1];
        int position;
        // EMPTY_BYTES is non-null, so index and value keep their starting values.
        if (source == null) {
            value = index++ + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // With hibyte 0, each byte code from 0 to 255 becomes the char with the same code.
                return new String(decoded, 0);
            }
            byte current = source[index];
            index++;
            value += current;
            position = nextPosition;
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
