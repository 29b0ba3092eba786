/*
 * Coroutine body that handles each Response carrying an AuthorizationResponse by updating
 * AuthenticationViewModel state. invoke receives the response and a continuation. runSuspend asks
 * create for a fresh instance holding that response in pendingResult, and the instance's
 * invokeSuspend does the work in one pass and returns Unit. Success and Failed both dispatch an
 * action and write back a state copy with its boolean flags false, while Loading sets one flag
 * true. A non-null success payload is then passed to handleAuthorization$default. The static
 * counters are shared by every instance of the class.
 */
package com.evridor.feature.authentication.common.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.CharPermuter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AuthorizationResponseCollector extends SuspendLambda implements Function2 {
    /**
     * Source bytes for decryptKeyName; every call in this class passes a length key of 0, so the
     * loop there returns before it indexes this array.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Only its low two bits are used: 45 & 3 is 1, the seed given to decryptKeyName when the first
     * decoder method is looked up.
     */
    private static final int STRING_KEY_LENGTH;
    /**
     * XORed with a fixed constant to form the key for CharPermuter.initialize, and passed
     * unchanged as the third argument of each per-character decoder call.
     */
    private static long decodeKey;
    /**
     * The Response this instance processes; create stores it here before invokeSuspend casts it
     * back.
     */
    private Object pendingResult;
    private int label;
    /**
     * Target of every state update and of handleAuthorization$default; create passes the same
     * reference to each new instance.
     */
    private AuthenticationViewModel viewModel;
    /**
     * Shared static counters, each rewritten as another counter plus a constant, modulo 128, so
     * they stay within 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;

    static {
        STRING_KEY_LENGTH = 45;
        decodeKey = 6153312196632884812L;
    }

    // Decodes an obfuscated character array; the text is stored in result[0].
    private static void decryptString(char[] encrypted, int offset, Object[] result) {
        // Decoding runs in place over the array returned by CharPermuter.initialize. Positions
        // from 4 onward are each replaced, and the first four act as a repeating XOR pattern
        // through set % 4. Any throwable, checked or not, leaves through rethrow unchanged.
        try {
            int i1 = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.initialize(decodeKey ^ 0x78222a986d35679eL, encrypted, offset);
            permuter.set = 4;
            int i2 = counterA + 89;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            while (permuter.set < chars.length) {
                int i4 = counterA + 85;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                // readIndex trails set by four, so it counts decoded positions from zero; for
                // example, set 6 gives readIndex 2 and XOR partner chars[2].
                permuter.readIndex = permuter.set - 4;
                // position is read before the calls because the second reflective call receives
                // the permuter and may change set.
                int position = permuter.set;
                long mixed = chars[permuter.set] ^ chars[permuter.set % 4];
                long readIndex = permuter.readIndex;
                long secret = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = secret;
                    args[1] = readIndex;
                    args[0] = mixed;
                    // The decoder Method is cached in ReflectionCache under a fixed id; only on a
                    // miss is it loaded, with signature (long, long, long) and a name built by
                    // decryptKeyName.
                    Object method = ReflectionCache.get(-364534230);
                    if (method == null) {
                        int size = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20267);
                        int base = 641 - TextUtils.lastIndexOf("", '0');
                        // b is 1 and b1 is 0, so decryptKeyName gets a length key of 0 and yields
                        // a single character.
                        byte b = (byte) (STRING_KEY_LENGTH & 3);
                        byte b1 = (byte) (b - 1);
                        method = ReflectionCache.load(size, key, base, -2014984525, false, decryptKeyName(b, b1, (byte) b1),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException; throwing its cause surfaces the original, and
                    // throwables without a cause pass through as they are.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {permuter, permuter};
                    // Nothing else in the loop body changes permuter.set, so this call, with the
                    // permuter as both arguments, is what moves decoding on and lets the loop end.
                    Object method = ReflectionCache.get(-41686649);
                    if (method == null) {
                        int size = TextUtils.indexOf("", '0', 0) + 6;
                        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 65428);
                        int base = 321 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(size, key, base, -1876719330, false, decryptKeyName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // The four leading pattern characters are dropped, so the string holds chars.length -
            // 4 characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    AuthorizationResponseCollector(AuthenticationViewModel authenticationViewModel, Continuation<? super AuthorizationResponseCollector> continuation) {
        // Arity 2 matches invoke's two arguments: the emitted value and its continuation.
        super(2, (Continuation) continuation);
        this.viewModel = authenticationViewModel;
    }

    /**
     * Runs the whole body in one pass with no suspension point, so label is never read and Unit is
     * returned on normal exit. A Result.Failure resume value has its exception thrown before any
     * state is touched.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            int i1 = counterD + 125;
            int i2 = i1 % 128;
            counterC = i2;
            int i3 = i1 % 2;
            // Branching is on the concrete Response subtype, and any subtype other than Success,
            // Failed or Loading ends in NoWhenBranchMatchedException.
            Response response = (Response) this.pendingResult;
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            if (!(response instanceof Response.Success)) {
                if (response instanceof Response.Failed) {
                    // Failed path: decodes a message, dispatches an action with fixed key pairs
                    // and opaqueInt values, then writes back a copy of the current state.
                    char[] cs = {};
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    Object[] os = new Object[1];
                    decryptString(cs, absoluteGravity, os);
                    String message = (String) os[0];
                    Object[] noArgs = new Object[0];
                    int firstKey = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt();
                    int secondKey = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt();
                    AuthenticationViewModel.dispatchAction$default(789236464, firstKey,
                            SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt(), noArgs, -789236457, secondKey,
                            SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt());
                    // copy$default takes the current state, the replacement values and a bit mask;
                    // the same mask literal is used in all three branches.
                    this.viewModel.getState().setValue(AuthenticationViewModel.AuthenticationState.copy$default(
                            (AuthenticationViewModel.AuthenticationState) this.viewModel.getState().getValue(), false, null, null, null,
                            false, false, false, false, false, false, false, false, false, false, false, false, null,
                            null, null, null, null, null, null, null, null, null, 67100671));
                } else {
                    if (!(response instanceof Response.Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Loading passes the same arguments as the other branches, except that one
                    // boolean is true.
                    this.viewModel.getState().setValue(AuthenticationViewModel.AuthenticationState.copy$default(
                            (AuthenticationViewModel.AuthenticationState) this.viewModel.getState().getValue(), false, null, null, null,
                            false, false, false, false, false, false, false, false, false, true, false, false, null,
                            null, null, null, null, null, null, null, null, null, 67100671));
                }
            } else {
                // Success clears flags the same way as Failed before it looks at the payload, so
                // the state is reset even when the data is null.
                i2 += 81;
                counterD = i2 % 128;
                int i4 = i2 % 2;
                char[] cs = {};
                int defaultSize = View.getDefaultSize(0, 0);
                Object[] os = new Object[1];
                decryptString(cs, defaultSize, os);
                String message = (String) os[0];
                Object[] noArgs = new Object[0];
                int firstKey = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt();
                int secondKey = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt();
                AuthenticationViewModel.dispatchAction$default(789236464, firstKey,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt(), noArgs, -789236457, secondKey,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt());
                this.viewModel.getState().setValue(AuthenticationViewModel.AuthenticationState.copy$default(
                        (AuthenticationViewModel.AuthenticationState) this.viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67100671));
                // getData may return null; handleAuthorization$default is called only for a
                // non-null AuthorizationResponse.
                AuthorizationResponse authorizationResponse = (AuthorizationResponse) ((Response.Success) response).getData();
                if (authorizationResponse != null) {
                    // The callback handed on resolves to onAuthorizationHandled and so returns
                    // Unit.
                    AuthenticationViewModel.handleAuthorization$default(this.viewModel, authorizationResponse, () -> {
                        int i7 = 2 % 2;
                        int i8 = counterD + 3;
                        counterC = i8 % 128;
                        int i9 = i8 % 2;
                        Unit unit = onAuthorizationHandled();
                        int i10 = counterD + 45;
                        counterC = i10 % 128;
                        int i11 = i10 % 2;
                        return unit;
                    });
                    int i5 = counterD + 107;
                    counterC = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 2 % 5;
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Completion callback body: updates the shared counters and returns Unit.INSTANCE without
     * touching the view model.
     */
    private static Unit onAuthorizationHandled() {
        int i = 2 % 2;
        int i1 = counterC + 23;
        counterD = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = Unit.INSTANCE;
        int i3 = counterD + 109;
        counterC = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    /**
     * Binds obj, the emitted Response, to a fresh instance so that each emission has its own
     * pendingResult, while the viewModel reference is passed on as is.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        AuthorizationResponseCollector authorizationResponseCollector = new AuthorizationResponseCollector(this.viewModel, (Continuation) continuation);
        authorizationResponseCollector.pendingResult = obj;
        Continuation created = (Continuation) authorizationResponseCollector;
        int i1 = counterD + 109;
        counterC = i1 % 128;
        int i2 = i1 % 2;
        return created;
    }

    /**
     * Builds a new instance through create and runs its invokeSuspend straight away with Unit as
     * the resume value, returning that outcome directly because the body never suspends.
     */
    private Object runSuspend(Response<AuthorizationResponse> response, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int i1 = counterD + 107;
        counterC = i1 % 128;
        int i2 = i1 % 2;
        AuthorizationResponseCollector collector = (AuthorizationResponseCollector) create(response, continuation);
        Unit unit = Unit.INSTANCE;
        if (i2 != 0) {
            collector.invokeSuspend(unit);
            throw null;
        }
        Object outcome = collector.invokeSuspend(unit);
        int i3 = counterC + 101;
        counterD = i3 % 128;
        int i4 = i3 % 2;
        return outcome;
    }

    /**
     * Function2 entry point: first must be a Response and second a Continuation, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = 2 % 2;
        int i1 = counterD + 15;
        counterC = i1 % 128;
        int i2 = i1 % 2;
        Response response = (Response) first;
        Continuation continuation = (Continuation) second;
        if (i2 != 0) {
            runSuspend(response, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        Object outcome = runSuspend(response, continuation);
        int i3 = counterD + 53;
        counterC = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return outcome;
    }

    // Builds the name used to look up a decoding method.
    private static String decryptKeyName(short seed, int lengthKey, int startKey) {
        // Bytes are written one at a time into out, starting from a seed-derived value, and the
        // loop stops when index reaches last, which is -lengthKey * 3. With lengthKey 0, as in
        // both calls here, out has one byte, the loop returns on its first pass and data is never
        // indexed.
        byte[] data = EMPTY_BYTES;
        int count = lengthKey * 3;
        int pos = startKey * 2 + 4;
        int value = seed * 54 + 68;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int index;
        // data is the non-null EMPTY_BYTES, so only the else branch runs and index starts at 0.
        if (data == null) {
            int previous = pos;
            index = 0;
            pos++;
            value = previous + -last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses the int as the high byte of every char; with 0, each
                // byte maps to a char in 0 to 255.
                return new String(out, 0);
            }
            index++;
            byte b = data[pos];
            pos++;
            value += -b;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, escapes without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
