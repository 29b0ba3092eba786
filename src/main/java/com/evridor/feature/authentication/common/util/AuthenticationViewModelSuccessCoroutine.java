/*
 * Runs one step of a coroutine that receives a Response and, if it is a Response.Success, runs the
 * $onSuccess callback. Before that it rebuilds a string with decodeString and fires
 * AuthenticationViewModel.dispatch; the success path repeats both with its own inputs. create
 * stores the incoming Response in the result field, and invokeSuspend reads it there, so invoke,
 * resumeWithResponse, create and invokeSuspend must run in that order. The static counters are
 * shared by all instances and kept below 128, and the helpers used by decodeString are fetched
 * from ReflectionCache by id and resolved only when missing.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.CharLengthPair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class AuthenticationViewModelSuccessCoroutine extends SuspendLambda implements Function2 {
    /**
     * Byte steps that decodeName subtracts, one per output byte after the first.
     */
    private static final byte[] decodeTable;
    private static final int decodeSeed;
    /**
     * slotIndex is reset from slotStep at the start and end of every decodeString iteration;
     * slotStep itself is only changed in the static initializer.
     */
    private static int slotIndex;
    private static int slotStep;
    private static int lastStateIndex;
    private static int nextStateIndex;
    /**
     * Keys mixed into each output char, each first XORed with the same 64-bit constant.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    /**
     * Holds the Response handed to create; invokeSuspend casts it back.
     */
    private Object result;
    private int label;
    /**
     * View model passed to the constructor.
     */
    private AuthenticationViewModel this$0;
    /**
     * Callback run only on a successful response.
     */
    private Function0<Unit> $onSuccess;

    // Decodes an obfuscated string; the mixing helpers are resolved reflectively and cached.
    private static void decodeString(
            char[] pkgChars,
            char[] nameChars,
            int lenOffset,
            char modifier,
            char[] encodedChars,
            Object[] resultHolder
    ) {
        // Copies both input arrays so the caller's data stays unchanged. It needs at least one
        // element in encodedChars and three in pkgChars, or the first writes raise
        // ArrayIndexOutOfBoundsException.
        try {
            char[] keyChars;
            int parity = 2 % 2;
            CharLengthPair lengthHolder = new CharLengthPair();
            char[] processedEncoded = new char[encodedChars.length];
            char[] constSrc = new char[pkgChars.length];
            System.arraycopy(encodedChars, 0, processedEncoded, 0, processedEncoded.length);
            System.arraycopy(pkgChars, 0, constSrc, 0, constSrc.length);
            processedEncoded[0] = (char) (processedEncoded[0] ^ modifier);
            // Only the low 16 bits of lenOffset reach the third element.
            constSrc[2] = (char) (constSrc[2] + ((char) lenOffset));
            keyChars = new char[nameChars.length];
            lengthHolder.length = 0;
            // One output char per nameChars element; the shared holder is the cursor that the
            // helpers read, and they can also set its character field.
            while (lengthHolder.length < keyChars.length) {
                slotIndex = (slotStep + 27) % 128;
                int sourceIndex;
                try {
                    Object[] args = {lengthHolder};
                    // A null lookup means resolve must build the helper from the computed
                    // arguments.
                    Object method = ReflectionCache.get(733157847);
                    if (method == null) {
                        method = ReflectionCache.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                KeyEvent.keyCodeFromString("") + 168, 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause of the reflective wrapper is rethrown so the helper's own
                    // exception surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int targetIndex;
                try {
                    Object[] args = {lengthHolder};
                    Object method = ReflectionCache.get(-1998393198);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The sign test maps the timeout to -1, 0 or 1; a positive timeout gives 8
                        // - 1 = 7 as the first argument.
                        method = ReflectionCache.resolve(
                                8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((android.os.Process.myTid() >> 22) + 48297), 39 - KeyEvent.getDeadChar(0, 0),
                                -448622581, false, "", new Class[]{Object.class});
                    }
                    targetIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key index wraps over the first four encoded chars, so position 6 reads index
                // 2, which is multiplied by 32718.
                int mixedKey = processedEncoded[lengthHolder.length % 4] * 32718;
                char sourceChar = constSrc[sourceIndex];
                try {
                    // The return value is ignored; this helper acts only through the holder, whose
                    // character field is read after mixing.
                    Object[] args = {lengthHolder, mixedKey, (int) sourceChar};
                    Object method = ReflectionCache.get(-1828556177);
                    if (method == null) {
                        int first = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char second = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3183);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int third = 544 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        // seed -1 with offset 0 passes (-1, 0, 0) to decodeName.
                        byte seed = (byte) -1;
                        byte offset = (byte) (seed + 1);
                        method = ReflectionCache.resolve(first, second, third, -22932746, false,
                                decodeName(seed, offset, (byte) offset),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedTarget = processedEncoded[targetIndex] * 32718;
                char targetSource = constSrc[sourceIndex];
                char mixedChar;
                try {
                    Object[] args = {mixedTarget, (int) targetSource};
                    Object method = ReflectionCache.get(311642925);
                    if (method == null) {
                        int first = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char second = (char) TextUtils.getOffsetBefore("", 0);
                        int third = 397 - TextUtils.lastIndexOf("", '0');
                        byte seed = (byte) -1;
                        // Negating -1 gives offset 1, so decodeName receives (-1, 1, 0).
                        byte offset = (byte) -seed;
                        method = ReflectionCache.resolve(first, second, third, 2134059956, false,
                                decodeName(seed, offset, (byte) (offset - 1)),
                                new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The write-backs feed later iterations, so results depend on their order.
                constSrc[targetIndex] = mixedChar;
                processedEncoded[targetIndex] = lengthHolder.character;
                int position = lengthHolder.length;
                char nameChar = nameChars[lengthHolder.length];
                // The output char is the updated encoded char XOR the name char XOR the three
                // unmasked keys, narrowed to 16 bits.
                keyChars[position] = (char) (int) (processedEncoded[targetIndex] ^ nameChar
                        ^ (xorKeyLong ^ 0x24faedca4055ec65L) ^ (int) (xorKeyInt ^ 0x24faedca4055ec65L)
                        ^ (char) (int) (xorKeyChar ^ 0x24faedca4055ec65L));
                lengthHolder.length++;
                // This second reset makes the value set at the top of the loop visible only inside
                // one iteration.
                slotIndex = (slotStep + 75) % 128;
            }
            // The caller reads the String from slot 0 of the holder.
            resultHolder[0] = new String(keyChars);
        } catch (Throwable th) {
            // Checked throwables leave through rethrow without a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int parityCheck = 2 % 2;
            // The Response was stored by create; a non-Response here throws ClassCastException.
            Response response = (Response) this.result;
            // A failed resume ends the coroutine with its exception before any dispatch.
            if ($result instanceof Result.Failure) {
                int state = nextStateIndex + 43;
                lastStateIndex = state % 128;
                if (state % 2 != 0) {
                    Throwable exception = ((Result.Failure) $result).exception;
                    throw null;
                }
                throw ((Result.Failure) $result).exception;
            }
            char[] pkgChars = {};
            char[] nameChars = {};
            int lenOffset = ExpandableListView.getPackedPositionType(0L) - 1698324087;
            char modifier = (char) Drawable.resolveOpacity(0, 0);
            char[] encodedChars = {};
            Object[] resultHolder = new Object[1];
            // The first decode and dispatch run for every response, not only successful ones.
            decodeString(pkgChars, nameChars, lenOffset, modifier, encodedChars, resultHolder);
            String decoded = (String) resultHolder[0];
            Object[] noArgs = new Object[0];
            int first = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue();
            int second = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue();
            // Arguments are evaluated left to right, so the four nextValue draws happen in the
            // order first, second, third argument, last argument.
            AuthenticationViewModel.dispatch(789236464, first,
                    SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue(), noArgs, -789236457, second,
                    SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue());
            // Only Response.Success leads to the second dispatch and the callback; any other
            // response completes with no further effect.
            if (response instanceof Response.Success) {
                lastStateIndex = ((nextStateIndex + 79) % 128);
                char[] successPkgChars = {};
                char[] successNameChars = {};
                int successLenOffset = -683421411 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char successModifier = (char) (View.combineMeasuredStates(0, 0) + 28049);
                char[] successEncodedChars = {};
                Object[] successHolder = new Object[1];
                // Same routine as above with separate inputs, run before dispatch.
                decodeString(successPkgChars, successNameChars, successLenOffset, successModifier,
                        successEncodedChars, successHolder);
                String successDecoded = (String) successHolder[0];
                Object[] successArgs = new Object[0];
                int successFirst = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue();
                int successSecond = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue();
                AuthenticationViewModel.dispatch(789236464, successFirst,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue(), successArgs,
                        -789236457, successSecond,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue());
                // The callback runs after the success dispatch, on the coroutine's thread.
                this.$onSuccess.invoke();
            }
            // Unit completes the coroutine without suspending.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static {
        // decodeSeed is assigned here, but decodeName receives literal arguments at both call
        // sites instead.
        decodeSeed = 129;
        decodeTable = new byte[]{};
        slotIndex = 0;
        slotStep = 1;
        lastStateIndex = 0;
        nextStateIndex = 1;
        xorKeyLong = 2664703582461619301L;
        xorKeyInt = 1079372901;
        xorKeyChar = '\u7148';
    }

    /**
     * Arity 2 matches invoke's two arguments.
     */
    AuthenticationViewModelSuccessCoroutine(AuthenticationViewModel authenticationViewModel, Function0<Unit> function0,
            Continuation<? super AuthenticationViewModelSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = authenticationViewModel;
        this.$onSuccess = function0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        int parityCheck = 2 % 2;
        AuthenticationViewModelSuccessCoroutine authenticationViewModelSuccessCoroutine = new AuthenticationViewModelSuccessCoroutine(this.this$0, this.$onSuccess, (Continuation) $completion);
        // The value is kept on the new instance, which is how invokeSuspend sees the Response.
        authenticationViewModelSuccessCoroutine.result = value;
        Continuation continuation = (Continuation) authenticationViewModelSuccessCoroutine;
        int state = lastStateIndex + 51;
        nextStateIndex = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return continuation;
    }

    private Object resumeWithResponse(Response<Object> $result, Continuation<? super Unit> $completion) {
        int parityCheck = 2 % 2;
        int state = nextStateIndex + 73;
        lastStateIndex = state % 128;
        int parity = state % 2;
        // A new coroutine is created for each call and resumed immediately with Unit.
        AuthenticationViewModelSuccessCoroutine coroutine = (AuthenticationViewModelSuccessCoroutine) (Object) create($result, $completion);
        Unit unit = Unit.INSTANCE;
        if (parity != 0) {
            coroutine.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        Object invokeSuspend = coroutine.invokeSuspend(unit);
        int parityCheck2 = nextStateIndex + 75;
        lastStateIndex = parityCheck2 % 128;
        if (parityCheck2 % 2 != 0) {
            throw null;
        }
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int parityCheck = 2 % 2;
        int parityCheck2 = lastStateIndex + 119;
        nextStateIndex = parityCheck2 % 128;
        int parity = parityCheck2 % 2;
        // p1 is cast to Response and p2 to Continuation before delegation.
        Object resumeWithResponse = resumeWithResponse((Response) p1, (Continuation) p2);
        int parityCheck2_2 = lastStateIndex + 69;
        nextStateIndex = parityCheck2_2 % 128;
        int parity2 = parityCheck2_2 % 2;
        return resumeWithResponse;
    }

    // Rebuilds a helper method name from the decode table.
    private static String decodeName(byte lazySector, byte cursorList, byte factoryMode) {
        byte[] decodeTable2 = decodeTable;
        // The buffer holds 3 * factoryMode + 1 bytes, so factoryMode 0 gives a single byte.
        int i = factoryMode * 3;
        // The first byte is 106 - 3 * cursorList, and each later byte subtracts the next table
        // entry; with (-1, 1, 0) the method returns that one byte without reading the table.
        int result = 106 - cursorList * 3;
        // The table index is incremented before each read, so the first entry read is lazySector +
        // 5.
        int current = lazySector + 4;
        byte[] buffer = new byte[i + 1];
        int index3 = 0;
        // The null-table branch only changes the first value.
        if (decodeTable2 == null) {
            result = -result + i;
        }
        while (true) {
            // Bytes become chars with high byte 0 through String(byte[], int).
            buffer[index3] = (byte) result;
            if (index3 == i) {
                return new String(buffer, 0);
            }
            current++;
            byte b = decodeTable2[current];
            index3++;
            result = -b + result;
        }
    }

    /**
     * The generic cast lets any Throwable leave as if unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
