/*
 * Runs a two-argument suspend lambda that takes a Boolean flag, makes an encoded view-model call,
 * may reset the authentication state, and then calls a completion callback. invoke passes the flag
 * to runWithFlag. runWithFlag uses create to build a fresh instance holding viewModel, onComplete
 * and the flag, then runs its invokeSuspend body directly. Both branches of the body build a
 * string through decryptInto and make the same AuthenticationViewModel.invokeEncoded call. Only
 * the true branch also writes a copied AuthState back to the view model. decryptInto and
 * decodeString read shared static tables and reach helper methods through ReflectionCache, while
 * static counters are rewritten modulo 128.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ScreenLoader extends SuspendLambda implements Function2 {

    /**
     * Source of the running sums in decodeString, whose offset argument picks where reading
     * starts.
     */
    private static final byte[] byteTable = {};
    /**
     * Key table that decryptInto reads when byteData is absent or when the counter parity selects
     * it.
     */
    private static short[] shortKeys;
    private static final int seedB = 65;
    /**
     * The counters are rewritten as sums modulo 128. offsetKey and seedValue are XORed with the
     * long mask before use as an index offset and a length addend. seedValue and seedTwo are also
     * passed raw to helper calls.
     */
    private static int counterA = 0, counterB = 1, counterC = 0, counterD = 1, offsetKey = 1647890023, seedValue = 1864853241, seedTwo = 1034067634;
    private static byte[] byteData = new byte[]{};
    /**
     * Set by create from the Boolean argument. It picks the branch in invokeSuspend.
     */
    private boolean enabled;
    private int offset;

    private AuthenticationViewModel viewModel;
    private Function0<Unit> onComplete;

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptInto(int i0, int i1, byte b, short s, int i2, Object[] out) {
        try {
            int compoundOpAlt = 2 % 2;
            CharIntRecord tmpRecord = new CharIntRecord();
            StringBuilder builderHolder = new StringBuilder();
            // The first helper call takes i2 and seedValue and returns the length i4. A result of
            // -1 switches to the key tables. Any final length of zero or less leaves the builder
            // empty, so out[0] becomes an empty string.
            int i3 = seedValue;
            Throwable failure;
            decode:
            {
                int i4;
                try {
                    Object[] args = new Object[2];
                    args[1] = i3;
                    args[0] = i2;
                    // Each helper method is fetched from ReflectionCache by a numeric id. On a
                    // miss it is resolved from arguments built from platform calls, a name from
                    // decodeString, and the listed parameter types.
                    Object invoker = ReflectionCache.getCached(784255984);
                    if (invoker == null) {
                        int i5 = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char c = (char) (11435 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        float length = PointF.length(0.0F, 0.0F);
                        int i6 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 418;
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 4);
                        invoker = ReflectionCache.resolve(i5, c, i6, 1126083433, false, decodeString(b1, b2, (byte) (b2 - 3)),
                                new Class[]{int.class, int.class});
                    }
                    i4 = (Integer) ((Method) invoker).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    // Leaving the labelled block sends every reflective failure to the shared
                    // rethrow code after it.
                    break decode;
                }
                int keyFlag;
                if (i4 == -1) {
                    counterA = (counterB + 3) % 128;
                    keyFlag = 1;
                } else {
                    keyFlag = 0;
                }
                // keyFlag is 1 only on the -1 path. It is later added to the starting table
                // position.
                if (keyFlag != 0) {
                    byte[] localRef = byteData;
                    if (localRef != null) {
                        counterB = (counterA + 125) % 128;
                        int len = localRef.length;
                        byte[] tmpOut = new byte[len];
                        // Each byte of byteData goes through a one-argument helper into a new
                        // array. byteData itself is not replaced, and the new array serves only
                        // the null checks that follow.
                        for (int idx = 0; idx < len; idx++) {
                            byte value = localRef[idx];
                            byte real;
                            try {
                                Object[] args = {(int) value};
                                Object invoker = ReflectionCache.getCached(-1496488331);
                                if (invoker == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int i8 = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int i9 = View.resolveSizeAndState(0, 0, 0) + 555;
                                    byte b2 = (byte) -1;
                                    byte b3 = (byte) -b2;
                                    invoker = ReflectionCache.resolve(i8, c, i9, -882047252, false, decodeString(b2, b3, (byte) (b3 - 1)),
                                            new Class[]{int.class});
                                }
                                real = (Byte) ((Method) invoker).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            tmpOut[idx] = real;
                        }
                        localRef = tmpOut;
                    }
                    if (localRef != null) {
                        byte[] data = byteData;
                        int key = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = i1;
                            Object invoker = ReflectionCache.getCached(784255984);
                            if (invoker == null) {
                                int i6 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 11436);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int i7 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 418;
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 4);
                                invoker = ReflectionCache.resolve(i6, c, i7, 1126083433, false, decodeString(b1, b2, (byte) (b2 - 3)),
                                        new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) invoker).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // The length is the table entry at the helper-computed index, XORed with
                        // the mask and narrowed to a byte, plus the masked seedValue. The
                        // shortKeys path instead indexes at i1 plus the masked offsetKey.
                        i4 = (byte) ((byte) (int) (data[index] ^ 0xdddcba286f2766a5L)
                                + (int) (seedValue ^ 0xdddcba286f2766a5L));
                    } else {
                        i4 = (short) ((short) (int) (shortKeys[i1 + (int) (offsetKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (seedValue ^ 0xdddcba286f2766a5L));
                    }
                }
                if (i4 > 0) {
                    counterA = (counterB + 15) % 128;
                    // count is the starting table position. Reading moves downward from it, one
                    // entry for each character after the first.
                    tmpRecord.count = i1 + i4 - 2 + (int) (offsetKey ^ 0xdddcba286f2766a5L) + keyFlag;
                    int key2 = seedTwo;
                    Object reflectReturn;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builderHolder;
                        args[2] = key2;
                        args[1] = i0;
                        args[0] = tmpRecord;
                        Object invoker = ReflectionCache.getCached(1409490861);
                        if (invoker == null) {
                            int i8 = KeyEvent.keyCodeFromString("") + 5;
                            char c = (char) (Color.blue(0) + 13540);
                            long elapsed = SystemClock.elapsedRealtime();
                            int i9 = 514 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            invoker = ReflectionCache.resolve(i8, c, i9, 967016244, false, decodeString(b1, b2, (byte) b2),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The four-argument helper receives the record, i0, seedTwo and the
                        // builder, and returns a StringBuilder. The record's tag, as it stands
                        // after the call, is appended as the first character and becomes key.
                        reflectReturn = ((Method) invoker).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) reflectReturn).append(tmpRecord.tag);
                    tmpRecord.key = tmpRecord.tag;
                    byte[] localRef = byteData;
                    if (localRef != null) {
                        int len = localRef.length;
                        byte[] arrTmp = new byte[len];
                        for (int t = 0; t < len; t++) {
                            arrTmp[t] = (byte) (int) (localRef[t] ^ 0xdddcba286f2766a5L);
                        }
                        localRef = arrTmp;
                    }
                    int useBytes;
                    if (localRef != null) {
                        // Bytes are used only when the table exists and the counter sum is odd.
                        // Otherwise the loop reads shortKeys.
                        int i9 = counterA + 93;
                        counterB = i9 % 128;
                        if (i9 % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    tmpRecord.index = 1;
                    // Builds characters 2 through i4. Each one is the previous character plus
                    // ((entry + s) ^ b), where entry is read at count and count is then
                    // decremented. With i4 = 3, the loop runs for index 1 and 2 and takes two
                    // entries.
                    while (tmpRecord.index < i4) {
                        if (useBytes != 0) {
                            byte t = (byte) (int) (byteData[tmpRecord.count--] ^ 0xdddcba286f2766a5L);
                            tmpRecord.tag = (char) (tmpRecord.key + ((byte) (t + s) ^ b));
                        } else {
                            short t = (short) (int) (shortKeys[tmpRecord.count--] ^ 0xdddcba286f2766a5L);
                            tmpRecord.tag = (char) (tmpRecord.key + ((short) (t + s) ^ b));
                        }
                        builderHolder.append(tmpRecord.tag);
                        tmpRecord.key = tmpRecord.tag;
                        tmpRecord.index++;
                    }
                }
                out[0] = builderHolder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target. So the cause is rethrown when
            // present, and the raw failure otherwise.
            Throwable localThrowable = failure.getCause();
            if (localThrowable != null) {
                throw localThrowable;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Same erased-cast rethrow as elsewhere: the throwable leaves unchanged and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int compoundOpAlt = 2 % 2;
            boolean isEnable = enabled;
            // A failed resume value ends the body here, before any decoding, view-model call or
            // callback.
            if (obj instanceof Result.Failure) {
                counterD = (counterC + 105) % 128;
                throw ((Result.Failure) obj).exception;
            }
            if (!isEnable) {
                // Both branches build five decryptInto arguments from platform calls and constants
                // and receive the result through a one-slot array. They then make the same
                // invokeEncoded call with four currentPid() values.
                int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1384511412;
                int i2 = (Process.myPid() >> 22) - 220178606;
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                byte byteVal = (byte) (-3 - (packed < 0L ? -1 : (packed == 0L ? 0 : 1)));
                short shortVal = (short) (-16777216 - Color.rgb(0, 0, 0));
                int anInt = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 93;
                Object[] srRefHolder = new Object[1];
                decryptInto(i, i2, byteVal, shortVal, anInt, srRefHolder);
                String decoded = (String) srRefHolder[0];
                Object[] argsHolder0 = new Object[0];
                int randomIdx = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                int index = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                AuthenticationViewModel.invokeEncoded(789236464, randomIdx,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid(), argsHolder0, -789236457, index,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid());
            } else {
                counterC = (counterD + 11) % 128;
                int var1 = -1384511412 - (Process.myPid() >> 22);
                int var2 = -220178626 - Gravity.getAbsoluteGravity(0, 0);
                long elapsed = Process.getElapsedCpuTime();
                byte data = (byte) (48 - (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1)));
                short shortKey = (short) (Process.myPid() >> 22);
                int maxSpeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                int decr = -93 - maxSpeed;
                Object[] arr = new Object[1];
                decryptInto(var1, var2, data, shortKey, decr, arr);
                String decoded = (String) arr[0];
                Object[] methodArgs = new Object[0];
                int randomIdx = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                int index = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                AuthenticationViewModel.invokeEncoded(789236464, randomIdx,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid(), methodArgs, -789236457, index,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid());
                // Only when enabled is true is state replaced. The current AuthState value goes to
                // copy along with the listed arguments and a final int, and the result is written
                // back.
                viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy((AuthenticationViewModel.AuthState) viewModel.getState().getValue(), false, null, null, null,
                        false, false, false, false, false, false, false, false, false, false, false, false, null, null,
                        null, null, null, null, null, null, null, null, 62914559));
            }
            // Runs after either branch, but not when a failure or exception ended the body
            // earlier.
            onComplete.invoke();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    ScreenLoader(AuthenticationViewModel authenticationViewModel, Function0<Unit> function0, Continuation<? super ScreenLoader> continuation) {
        // The arity 2 matches Function2.invoke. viewModel and onComplete are carried into every
        // instance that create makes.
        super(2, (Continuation) continuation);
        this.viewModel = authenticationViewModel;
        this.onComplete = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int compoundOpAlt = 2 % 2;
        ScreenLoader loader = new ScreenLoader(viewModel, onComplete, (Continuation) continuation);
        loader.enabled = ((Boolean) obj).booleanValue();
        Continuation continuation2 = (Continuation) loader;
        int compoundOp2 = counterC + 71;
        counterD = compoundOp2 % 128;
        if (compoundOp2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int compoundOpAlt = 2 % 2;
        counterC = (counterD + 105) % 128;
        // The first argument is the Boolean flag and the second is the caller's continuation.
        Object result = runWithFlag(((Boolean) obj).booleanValue(), (Continuation) obj2);
        int compoundOp = counterD + 115;
        counterC = compoundOp % 128;
        if (compoundOp % 2 != 0) {
            throw null;
        }
        return result;
    }

    private Object runWithFlag(boolean flag, Continuation<? super Unit> continuation) {
        int compoundOpAlt = 2 % 2;
        int compoundOp = counterD + 83;
        counterC = compoundOp % 128;
        int parity = compoundOp % 2;
        // create builds the instance, and its body runs at once with Unit as the resume value. The
        // result is whatever invokeSuspend returns.
        Continuation<Unit> loader = create(Boolean.valueOf(flag), continuation);
        Object result;
        if (parity != 0) {
            result = ((ScreenLoader) (Object) loader).invokeSuspend(Unit.INSTANCE);
            int fallbackLen = 23 / 0;
        } else {
            result = ((ScreenLoader) (Object) loader).invokeSuspend(Unit.INSTANCE);
        }
        int compoundOp2 = counterD + 101;
        counterC = compoundOp2 % 128;
        if (compoundOp2 % 2 != 0) {
            int fallbackMod = 69 / 0;
        }
        return result;
    }

    // Builds a reflection name from the byte table.
    private static String decodeString(int offset, byte keyA, int count) {
        // The output holds count * 3 + 1 bytes. The first byte is 105 - keyA, and each later byte
        // adds the next table entry to the running sum, reading from offset + 5 onward. For
        // example, count 1 gives four bytes built from three table entries.
        int actualLen = (count * 3) + 1;
        int acc = 105 - keyA;
        byte[] table = byteTable;
        int idx = offset + 4;
        byte[] out = new byte[actualLen];
        int outIndex = 0;
        if (table == null) {
            // With no table, the start value is raised by the output length.
            acc += actualLen;
        }
        for (; ; ) {
            idx++;
            out[outIndex++] = (byte) acc;
            if (outIndex == actualLen) {
                // The two-argument String constructor puts a zero high byte on each byte, so every
                // char falls in 0 to 255.
                return new String(out, 0);
            }
            acc += table[idx];
        }
    }
}
