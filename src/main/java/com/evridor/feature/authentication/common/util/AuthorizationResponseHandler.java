/*
 * Handles each Response emitted for an authorization request and mirrors it into
 * AuthenticationViewModel state. Calls go invoke(Object, Object) to the typed invoke, then to
 * create, which stores the response in L$0, and then to invokeSuspend, which branches on the
 * response subtype. Success and Failed both build a string through decodeString, call
 * AuthenticationViewModel.dispatch and clear one state field; Success also forwards its payload as
 * an AuthEvent. The static cursor fields are shared by every method: each call advances one by a
 * constant modulo 128, and its parity picks a branch.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.AuthEvent;
import app.fetch.CharLengthPair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.fetch.MemoryProvider;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * A two-argument suspend lambda (arity 2 goes to SuspendLambda) that takes a Response and a
 * Continuation; one instance is created per emission by create.
 */
public final class AuthorizationResponseHandler extends SuspendLambda implements Function2 {
    /**
     * Source of byte deltas for decodeEncodedString; the first delta read is at index pos + 5.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteOffset;
    /**
     * cursorC and cursorD are advanced only inside decodeString; cursorA and cursorB by the other
     * methods. Each update is (other + constant) % 128, so values stay in 0..127 from these
     * non-negative starts.
     */
    private static int cursorC;
    private static int cursorD;
    private static int cursorA;
    private static int cursorB;
    /**
     * Each seed is XORed with the same 64-bit mask inside decodeString, and the three results are
     * XORed into every output char.
     */
    private static long seedLong;
    private static int seedInt;
    private static char seedChar;
    /**
     * The Response handed to create, read back and cast in invokeSuspend.
     */
    private Object L$0;
    private int label;
    /**
     * Captured view model whose state flow and onEvent receive the results.
     */
    private AuthenticationViewModel $viewModel;

    static {
        // Starting cursors: A and C are 0, B and D are 1, so the first unit() call computes 1 +
        // 105 = 106.
        byteOffset = 112;
        cursorC = 0;
        cursorD = 1;
        cursorA = 0;
        cursorB = 1;
        seedLong = 2664703582461619301L;
        seedInt = 1079372901;
        seedChar = '\u55ea';
    }

    // Decodes an obfuscated string and stores it in outHolder[0].
    private static void decodeString(char[] values, char[] dataChars, int seed, char keySeed, char[] decodedChars, Object[] outHolder) {
        try {
            int unused = 2 % 2;
            CharLengthPair info = new CharLengthPair();
            // Works on copies so the caller's key and value arrays are left unchanged while slots
            // are rewritten below.
            int keyLen = decodedChars.length;
            char[] copiedKeyArr = new char[keyLen];
            int valuesLen = values.length;
            char[] copiedValues = new char[valuesLen];
            System.arraycopy(decodedChars, 0, copiedKeyArr, 0, keyLen);
            System.arraycopy(values, 0, copiedValues, 0, valuesLen);
            // Only the first key char and the third value char are perturbed by the seeds before
            // the loop.
            copiedKeyArr[0] ^= keySeed;
            copiedValues[2] += (char) seed;
            int dataLen = dataChars.length;
            char[] resultArr = new char[dataLen];
            info.length = 0;
            int step = cursorD + 37;
            cursorC = step % 128;
            if (step % 2 != 0) {
                int unusedDiv = 4 / 5;
            }
            // info.length doubles as the output index, so each data char produces exactly one
            // result char.
            while (info.length < dataLen) {
                int loopStep = cursorC + 83;
                cursorD = loopStep % 128;
                int parity = loopStep % 2;
                int idx1;
                try {
                    Object[] args = {info};
                    // Each helper is fetched by a numeric id; when lookup returns null, resolve is
                    // called with the same id and the parameter types the invoke below expects.
                    Object method = ReflectionCache.lookup(733157847);
                    if (method == null) {
                        int nameLen = View.combineMeasuredStates(0, 0) + 5;
                        char salt = (char) Drawable.resolveOpacity(0, 0);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ReflectionCache.resolve(nameLen, salt,
                                169 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                1175681358, false, "", new Class[]{Object.class});
                    }
                    // The returned Integer is used as an index into copiedValues, so it must fall
                    // within that array.
                    idx1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable reflectedEx) {
                    // Method.invoke wraps a helper's exception in an InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and anything
                    // without a cause is rethrown as is.
                    Throwable cause = reflectedEx.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectedEx;
                }
                int idx2;
                try {
                    Object[] args = {info};
                    Object method = ReflectionCache.lookup(-1998393198);
                    if (method == null) {
                        method = ReflectionCache.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 7,
                                (char) (48296 - TextUtils.indexOf("", '0')), 39 - View.getDefaultSize(0, 0), -448622581,
                                false, "", new Class[]{Object.class});
                    }
                    // idx2 selects both the value slot and the key slot that are overwritten at
                    // the end of this iteration.
                    idx2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable reflectedEx) {
                    Throwable cause = reflectedEx.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectedEx;
                }
                // The key position cycles through four slots, e.g. info.length 6 reads slot 6 % 4
                // = 2.
                int valA = copiedKeyArr[info.length % 4] * 32718;
                char valB = copiedValues[idx1];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) valB;
                    args[1] = valA;
                    args[0] = info;
                    Object method = ReflectionCache.lookup(-1828556177);
                    if (method == null) {
                        int nameLen = View.getDefaultSize(0, 0) + 7;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char salt = (char) (3184
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 544 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        method = ReflectionCache.resolve(nameLen, salt, offset, -22932746, false,
                                decodeEncodedString(minusOne, zero, (byte) zero),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable reflectedEx) {
                    Throwable cause = reflectedEx.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectedEx;
                }
                int target = copiedKeyArr[idx2] * 32718;
                char b = copiedValues[idx1];
                char resultChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) b;
                    args[0] = target;
                    Object method = ReflectionCache.lookup(311642925);
                    if (method == null) {
                        int nameLen = ExpandableListView.getPackedPositionType(0L) + 5;
                        char salt = (char) Drawable.resolveOpacity(0, 0);
                        int offset = TextUtils.getTrimmedLength("") + 398;
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        method = ReflectionCache.resolve(nameLen, salt, offset, 2134059956, false,
                                decodeEncodedString(minusOne, zero, (byte) (zero + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The helper returns a Character that replaces copiedValues[idx2], so later
                    // iterations read the updated value.
                    resultChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable reflectedEx) {
                    Throwable cause = reflectedEx.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectedEx;
                }
                copiedValues[idx2] = resultChar;
                // The key slot is overwritten before the XOR on the next line, so each output char
                // uses the freshly updated key.
                copiedKeyArr[idx2] = info.symbol;
                // Only the low 16 bits survive the cast to char, so the 64-bit seedLong term
                // contributes its low bits alone.
                resultArr[info.length] = (char) (int) (dataChars[info.length] ^ copiedKeyArr[idx2] ^ (seedLong ^ 0x24faedca4055ec65L)
                        ^ (int) (seedInt ^ 0x24faedca4055ec65L) ^ (char) (int) (seedChar ^ 0x24faedca4055ec65L));
                info.length++;
            }
            // The result goes out through the holder array because the method itself returns void.
            outHolder[0] = new String(resultArr);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked Throwables such as a rethrown cause escape a method that
            // declares none; the throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int unused = 2 % 2;
            // Example: cursorA 0 gives step 21, which is odd, so the normal path runs and cursorB
            // becomes 21.
            int counter = cursorA;
            int step = counter + 21;
            cursorB = step % 128;
            if (step % 2 == 0) {
                Response response = (Response) this.L$0;
                boolean failed = result instanceof Result.Failure;
                throw null;
            }
            Response response = (Response) this.L$0;
            // A resumed Result.Failure is rethrown before the response is inspected, following the
            // usual coroutine convention.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            if (response instanceof Response.Success) {
                char[] values = {};
                char[] dataChars = {};
                // Color.red(0) is 0, so the seed is the constant itself.
                int seed = -1939009158 - Color.red(0);
                char keySeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                char[] keyChars = {};
                Object[] holder = new Object[1];
                decodeString(values, dataChars, seed, keySeed, keyChars, holder);
                String str = (String) holder[0];
                Object[] dispatchArgs = new Object[0];
                // Java evaluates arguments left to right, so the four next() values land in a
                // fixed order: first, second, then the third and fourth calls in the argument
                // list.
                int first = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next();
                int second = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next();
                AuthenticationViewModel.dispatch(789236464, first,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next(), dispatchArgs, -789236457, second,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next());
                // Under Kotlin's copy$default convention a set mask bit keeps the current field
                // value; 67108351 is 0x3FFFDFF, with bits 0–25 set except bit 9, so only the tenth
                // argument (false here) is applied.
                this.$viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default((AuthenticationViewModel.AuthState) this.$viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67108351));
                // The Success payload is cast to AuthorizationResponse and sent to onEvent
                // together with a new MemoryProvider.
                this.$viewModel.onEvent(new AuthEvent.AuthorizationReceived((AuthorizationResponse) ((Response.Success) response).getData(), new MemoryProvider()));
            } else if (response instanceof Response.Failed) {
                // Advances cursorB from the value read at entry, e.g. 0 + 13 gives 13.
                counter += 13;
                cursorB = counter % 128;
                int parity = counter % 2;
                char[] values = {};
                char[] dataChars = {};
                float minVolume = AudioTrack.getMinVolume();
                // The seed is the sign of the minimum volume: 1, 0 or -1; -1 cast to char becomes
                // 0xFFFF for keySeed.
                int seed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                float minVolume1 = AudioTrack.getMinVolume();
                char keySeed = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                char[] keyChars = {};
                Object[] holder = new Object[1];
                decodeString(values, dataChars, seed, keySeed, keyChars, holder);
                String str = (String) holder[0];
                Object[] dispatchArgs = new Object[0];
                int first = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next();
                int second = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next();
                AuthenticationViewModel.dispatch(789236464, first,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next(), dispatchArgs, -789236457, second,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.next());
                // The same mask as the Success branch clears only the tenth field, but no event is
                // sent for a failure.
                this.$viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default((AuthenticationViewModel.AuthState) this.$viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67108351));
            } else {
                // Any Response subtype other than the three handled ones ends in
                // NoWhenBranchMatchedException.
                if (!(response instanceof Response.Loading)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The same mask applies here, but the tenth argument is true, so Loading sets the
                // one field the other branches clear.
                this.$viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy$default((AuthenticationViewModel.AuthState) this.$viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, true, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 67108351));
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns Unit.INSTANCE; it writes cursorA twice, both times from cursorB + 105.
     */
    public static final Unit unit() {
        int unused = 2 % 2;
        int step = cursorB + 105;
        cursorA = step % 128;
        int parity = step % 2;
        Unit value = Unit.INSTANCE;
        int next = cursorB + 105;
        cursorA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * The view model passed here is reused by every instance create makes.
     */
    AuthorizationResponseHandler(AuthenticationViewModel viewModel, Continuation<? super AuthorizationResponseHandler> cont) {
        super(2, (Continuation) cont);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        int unused = 2 % 2;
        AuthorizationResponseHandler handler = new AuthorizationResponseHandler(this.$viewModel, (Continuation) cont);
        handler.L$0 = obj;
        Continuation result = (Continuation) handler;
        int step = cursorB + 19;
        cursorA = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Passes Unit.INSTANCE as the result, so the Result.Failure check in invokeSuspend does not
     * fire on this path.
     */
    private Object invoke(Response<AuthorizationResponse> response, Continuation<? super Unit> cont) {
        int unused = 2 % 2;
        int step = cursorA + 111;
        cursorB = step % 128;
        int parity = step % 2;
        AuthorizationResponseHandler handler = (AuthorizationResponseHandler) (Object) create(response, cont);
        if (parity == 0) {
            handler.invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
            throw null;
        }
        Object result = handler.invokeSuspend(Unit.INSTANCE);
        int next = cursorB + 31;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int unused = 2 % 2;
        int step = cursorB + 113;
        cursorA = step % 128;
        int parity = step % 2;
        Response response = (Response) value;
        Continuation cont = (Continuation) continuation;
        if (parity != 0) {
            invoke(response, cont);
            throw null;
        }
        Object result = invoke(response, cont);
        int next = cursorA + 1;
        cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds seedA * 3 + 1 bytes: the first is 106 - seedB * 3, and each later byte adds the next
     * source byte to a running total truncated to a byte; seedA 1, for example, gives four bytes.
     */
    private static String decodeEncodedString(int pos, short seedA, short seedB) {
        int len = seedA * 3;
        int src = pos + 4;
        byte[] source = encodedBytes;
        int offset = 106 - seedB * 3;
        byte[] out = new byte[len + 1];
        int i;
        // With no source array the starting value is raised by len instead.
        if (source == null) {
            i = 0;
            offset += len;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) offset;
            src++;
            if (i == len) {
                // The String(byte[], int) constructor sets each char's high byte from the second
                // argument, here 0, so each char is the unsigned byte value.
                return new String(out, 0);
            }
            i++;
            offset += source[src];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the thrown object passes through unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
