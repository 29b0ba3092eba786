/*
 * Runs one step of a coroutine that rebuilds a string with decodeString, fires
 * AuthenticationViewModel.dispatch with four values drawn from
 * SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue, and then replaces the
 * view model's state with a copy that carries a new Event when $navigateToMain is set. Control
 * enters through invoke, which calls resumeWithResponse; that builds a fresh instance through
 * create and runs its invokeSuspend. The static counters lastStateIndex, nextStateIndex, slotIndex
 * and slotStep are shared by every instance and kept below 128 by modulo. The helper methods that
 * decodeString calls are looked up by integer id in ReflectionCache and only resolved when that
 * lookup misses.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Event;
import com.evridor.core.common.util.Response;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.CharLengthPair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class AuthenticationViewModelEventCoroutine extends SuspendLambda implements Function2 {
    /**
     * Byte steps read by decodeName; it adds one entry per output byte after the first.
     */
    private static final byte[] decodeTable;
    /**
     * Only the low bit is used, as a decodeName argument: 247 & 1 gives 1.
     */
    private static final int decodeSeed;
    /**
     * slotIndex and slotStep are rolling counters kept in 0..127 by the modulo in decodeString.
     */
    private static int slotIndex;
    private static int slotStep;
    /**
     * lastStateIndex and nextStateIndex are shared counters that each entry point advances modulo
     * 128.
     */
    private static int lastStateIndex;
    private static int nextStateIndex;
    /**
     * These three keys are mixed into every output char of decodeString, each first XORed with the
     * same 64-bit constant.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    private int label;
    /**
     * View model whose state invokeSuspend replaces.
     */
    private AuthenticationViewModel this$0;
    /**
     * Decides whether the copied state gets a fresh Event or null.
     */
    private boolean $navigateToMain;

    // Decodes an obfuscated string; the mixing helpers are resolved reflectively and cached.
    private static void decodeString(
            char[] pkgChars,
            char[] nameChars,
            int lenOffset,
            char modifier,
            char[] encodedChars,
            Object[] resultHolder
    ) {
        // Works on copies of encodedChars and pkgChars, so the caller's arrays stay unchanged
        // while the helpers rewrite positions. It needs at least one element in encodedChars and
        // three in pkgChars, or the first two writes raise ArrayIndexOutOfBoundsException.
        try {
            char[] keyChars;
            int parity = 2 % 2;
            CharLengthPair lengthHolder = new CharLengthPair();
            char[] processedEncoded = new char[encodedChars.length];
            char[] constSrc = new char[pkgChars.length];
            System.arraycopy(encodedChars, 0, processedEncoded, 0, processedEncoded.length);
            System.arraycopy(pkgChars, 0, constSrc, 0, constSrc.length);
            processedEncoded[0] = (char) (processedEncoded[0] ^ modifier);
            // The cast keeps only the low 16 bits of lenOffset before they are added to the third
            // element.
            constSrc[2] = (char) (constSrc[2] + ((char) lenOffset));
            keyChars = new char[nameChars.length];
            lengthHolder.length = 0;
            // Emits one output char per nameChars element; lengthHolder is the mutable cursor, and
            // it is passed to the helpers so they can read the position and set its character
            // field.
            while (lengthHolder.length < keyChars.length) {
                slotIndex = (slotStep + 47) % 128;
                int sourceIndex;
                int targetIndex;
                try {
                    Object[] args = {lengthHolder};
                    // A null from ReflectionCache.get means the helper has not been looked up yet,
                    // so resolve builds it from the computed arguments.
                    Object method = ReflectionCache.get(733157847);
                    if (method == null) {
                        int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        char second = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        // The sign test turns the clock value into -1, 0 or 1; a positive uptime
                        // gives 169 - 1 = 168 as the third argument.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ReflectionCache.resolve(first, second,
                                169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                1175681358, false, "", new Class[]{Object.class});
                    }
                    // The returned Integer is used as an index into constSrc.
                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] targetArgs = {lengthHolder};
                    Object targetMethod = ReflectionCache.get(-1998393198);
                    if (targetMethod == null) {
                        targetMethod = ReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 7,
                                (char) (KeyEvent.getDeadChar(0, 0) + 48297), TextUtils.getOffsetBefore("", 0) + 39,
                                -448622581, false, "", new Class[]{Object.class});
                    }
                    targetIndex = (Integer) ((Method) targetMethod).invoke(null, targetArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key cycles through the first four encoded chars; at position 5 it reads
                // index 1 and multiplies it by 32718 in int arithmetic.
                int mixedKey = processedEncoded[lengthHolder.length % 4] * 32718;
                char sourceChar = constSrc[sourceIndex];
                try {
                    // The result of this call is discarded; its only visible effect is through the
                    // shared holder, whose character field is read after the mixing step.
                    Object[] args = {lengthHolder, mixedKey, (int) sourceChar};
                    Object method = ReflectionCache.get(-1828556177);
                    if (method == null) {
                        int first = 6 - TextUtils.lastIndexOf("", '0', 0);
                        char second = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3183);
                        int third = 543 - KeyEvent.keyCodeFromString("");
                        // With decodeSeed at 247 this passes seed 1 and offset 0 to decodeName.
                        byte seed = (byte) (decodeSeed & 1);
                        byte offset = (byte) (seed - 1);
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
                // The mixing helper returns a Character that overwrites constSrc at targetIndex.
                int mixedTarget = processedEncoded[targetIndex] * 32718;
                char targetSource = constSrc[sourceIndex];
                char mixedChar;
                try {
                    Object[] args = {mixedTarget, (int) targetSource};
                    Object method = ReflectionCache.get(311642925);
                    if (method == null) {
                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        char second = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int third = 397 - ExpandableListView.getPackedPositionChild(0L);
                        byte seed = (byte) 0;
                        byte offset = (byte) seed;
                        method = ReflectionCache.resolve(first, second, third, 2134059956, false,
                                decodeName(seed, offset, (byte) offset),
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
                // Both write-backs change what later iterations read, so the order of iterations
                // matters.
                constSrc[targetIndex] = mixedChar;
                processedEncoded[targetIndex] = lengthHolder.character;
                // Each output char is the name char XOR the updated encoded char XOR the three
                // unmasked keys, narrowed to 16 bits.
                keyChars[lengthHolder.length] = (char) (int) (nameChars[lengthHolder.length]
                        ^ processedEncoded[targetIndex] ^ (xorKeyLong ^ 0x24faedca4055ec65L)
                        ^ (int) (xorKeyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (xorKeyChar ^ 0x24faedca4055ec65L));
                lengthHolder.length++;
            }
            // The caller receives the String through the one-slot holder.
            resultHolder[0] = new String(keyChars);
            slotStep = (slotIndex + 17) % 128;
        } catch (Throwable th) {
            // rethrow passes checked throwables up without declaring them.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int parityCheck = 2 % 2;
            int state = lastStateIndex + 83;
            nextStateIndex = state % 128;
            int parity = state % 2;
            // A failed resume is rethrown before any state is touched.
            if ($result instanceof Result.Failure) {
                throw ((Result.Failure) $result).exception;
            }
            char[] pkgChars = {};
            char[] nameChars = {};
            int lenOffset = 1376861282 - TextUtils.indexOf("", '0', 0, 0);
            char modifier = (char) (ViewConfiguration.getTouchSlop() >> 8);
            char[] encodedChars = {};
            Object[] resultHolder = new Object[1];
            decodeString(pkgChars, nameChars, lenOffset, modifier, encodedChars, resultHolder);
            String decoded = (String) resultHolder[0];
            Object[] noArgs = new Object[0];
            int first = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue();
            int second = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue();
            // Java evaluates arguments left to right, so the four nextValue draws happen in the
            // order first, second, third argument, last argument.
            AuthenticationViewModel.dispatch(789236464, first,
                    SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue(), noArgs, -789236457, second,
                    SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.nextValue());
            // Reads the current AuthState and passes a copy$default copy back to the same state
            // holder. In that copy the final int mask picks which fields keep their current value,
            // and the Event slot is null when $navigateToMain is false.
            this.this$0.getState().setValue(AuthenticationViewModel.AuthState.copy$default(
                    (AuthenticationViewModel.AuthState) this.this$0.getState().getValue(), false, null, null, null, false,
                    false, false, false, false, false, false, false, false, false, false, false, null, null, null,
                    this.$navigateToMain ? new Event(new Object()) : null, null, null, null, null, null, null, 66582527));
            // Returning Unit completes the coroutine in a single step with no suspension.
            Unit unit = Unit.INSTANCE;
            int state2 = lastStateIndex + 29;
            nextStateIndex = state2 % 128;
            int parity2 = state2 % 2;
            return unit;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static {
        // Starting values for the shared counters and keys; slotStep 1 makes the first slotIndex
        // (1 + 47) % 128 = 48.
        decodeSeed = 247;
        decodeTable = new byte[]{};
        slotIndex = 0;
        slotStep = 1;
        lastStateIndex = 0;
        nextStateIndex = 1;
        xorKeyLong = 2664703582461619301L;
        xorKeyInt = 1079372901;
        xorKeyChar = '\u8afc';
    }

    /**
     * Arity 2 matches the two-argument invoke.
     */
    AuthenticationViewModelEventCoroutine(AuthenticationViewModel authenticationViewModel, boolean z,
            Continuation<? super AuthenticationViewModelEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = authenticationViewModel;
        this.$navigateToMain = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        int parityCheck = 2 % 2;
        // The value argument is ignored; the new instance only copies the captured view model and
        // flag.
        Continuation continuation = (Continuation) new AuthenticationViewModelEventCoroutine(this.this$0, this.$navigateToMain, (Continuation) $completion);
        int parityCheck2 = lastStateIndex + 37;
        nextStateIndex = parityCheck2 % 128;
        if (parityCheck2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return continuation;
    }

    /**
     * Builds a new coroutine for this completion and runs it right away with Unit as the resume
     * value.
     */
    private Object resumeWithResponse(Response<Object> $result, Continuation<? super Unit> $completion) {
        int parityCheck = 2 % 2;
        int parityCheck2 = lastStateIndex + 31;
        nextStateIndex = parityCheck2 % 128;
        int i2 = parityCheck2 % 2;
        Object invokeSuspend = ((AuthenticationViewModelEventCoroutine) (Object) create($result, $completion)).invokeSuspend(Unit.INSTANCE);
        if (i2 == 0) {
            int crash = 7 / 0;
        }
        int parityCheck2_2 = lastStateIndex + 31;
        nextStateIndex = parityCheck2_2 % 128;
        if (parityCheck2_2 % 2 == 0) {
            int crash = 19 / 0;
        }
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int parityCheck = 2 % 2;
        int parityCheck2 = lastStateIndex + 13;
        nextStateIndex = parityCheck2 % 128;
        boolean z2 = parityCheck2 % 2 == 0;
        // p1 must be a Response and p2 a Continuation, or the casts throw ClassCastException.
        Object resumeWithResponse = resumeWithResponse((Response) p1, (Continuation) p2);
        if (z2) {
            int crash = 30 / 0;
        }
        return resumeWithResponse;
    }

    // Rebuilds a helper method name from the decode table.
    private static String decodeName(byte appGroup, byte shardActive, short primaryLevel) {
        // Builds a byte buffer of length 1 - 3 * primaryLevel. The first byte is 103 + 3 *
        // appGroup, and each later byte adds the next decodeTable entry, starting at index 3 *
        // shardActive + 4. The call decodeName(1, 0, 0) yields a one-byte buffer and returns
        // before it reads the table.
        int index = shardActive * 3 + 4;
        byte[] decodeTable2 = decodeTable;
        int authIndex = appGroup * 3 + 103;
        int appMode = primaryLevel * 3;
        byte[] buffer = new byte[1 - appMode];
        int lastIndex = 0 - appMode;
        int outIndex = -1;
        // The null-table branch only moves the start index and the first value.
        if (decodeTable2 == null) {
            int start = index;
            index++;
            authIndex = lastIndex + start;
        }
        while (true) {
            outIndex++;
            buffer[outIndex] = (byte) authIndex;
            if (outIndex == lastIndex) {
                // The String(byte[], int) constructor maps each byte to a char with high byte 0.
                return new String(buffer, 0);
            }
            byte b = decodeTable2[index];
            index++;
            authIndex += b;
        }
    }

    /**
     * The generic cast lets any Throwable escape as if it were unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
