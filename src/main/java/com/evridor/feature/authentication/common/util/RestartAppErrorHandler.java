/*
 * Three-argument coroutine body that, given a collector, a throwable and a continuation,
 * dispatches an action through AuthenticationViewModel and posts AppEvent.RestartApp.INSTANCE on
 * the default EventBus. invoke passes only the continuation to runRestartCoroutine, which builds a
 * fresh instance bound to the same view model and runs invokeSuspend synchronously to Unit.
 * decryptString, called from invokeSuspend, turns a char array into text in two passes. It uses
 * decoder methods loaded by reflection and cached in ReflectionCache, and a DimensionPair that
 * carries both the offset and the loop position.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.AppEvent;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import app.fetch.DimensionPair;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class RestartAppErrorHandler extends SuspendLambda implements Function3 {
    /**
     * Read by decryptKeyName only after its first output byte; the length key of 0 in both calls
     * here ends the loop before that.
     */
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Only the low bit is used: 183 & 1 is 1, the seed passed to decryptKeyName for the first
     * decoder lookup.
     */
    private static final int STRING_KEY_LENGTH;
    /**
     * XORed with a fixed constant, and the result is XORed with each value the first decoder
     * returns to give a decoded code point.
     */
    private static long decodeKey;
    private int label;
    /**
     * View model that receives the dispatched action; runRestartCoroutine hands it to each new
     * instance.
     */
    private AuthenticationViewModel viewModel;
    /**
     * Shared static counters, each rewritten as another counter plus a constant, modulo 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;

    static {
        STRING_KEY_LENGTH = 183;
        decodeKey = 3331143106491211528L;
    }

    // Decodes an obfuscated character array; the text is stored in result[0].
    private static void decryptString(char[] encrypted, int offset, Object[] result) {
        // ide doubles as state: width holds the caller's offset and height is the loop index. Both
        // reflective calls receive ide, so the offset reaches the decoder only through it.
        try {
            int i1 = 2 % 2;
            DimensionPair ide = new DimensionPair();
            ide.width = offset;
            int length = encrypted.length;
            // One long per input char, filled in the first pass and narrowed to chars in the
            // second.
            long[] decoded = new long[length];
            ide.height = 0;
            while (ide.height < encrypted.length) {
                int position = ide.height;
                char c = encrypted[ide.height];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = ide;
                    args[1] = ide;
                    args[0] = (int) c;
                    // The per-char decoder is looked up in ReflectionCache by id and loaded on a
                    // miss with signature (int, Object, Object). It gets the char as an int and
                    // ide twice, and returns a Long.
                    Object method = ReflectionCache.get(632696193);
                    if (method == null) {
                        int size = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char key = (char) (41369 - (KeyEvent.getMaxKeyCode() >> 16));
                        int base = (android.os.Process.myTid() >> 22) + 291;
                        byte b = (byte) (STRING_KEY_LENGTH & 1);
                        byte b1 = (byte) (b - 1);
                        method = ReflectionCache.load(size, key, base, 1209421080, false, decryptKeyName(b, b1, (byte) b1),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    // Unwraps InvocationTargetException so that the decoder's own exception
                    // propagates; throwables without a cause are rethrown as they are.
                    Throwable th = cause.getCause();
                    if (th == null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoder's output is masked with decodeKey XOR a constant before it is
                // stored. position was read before the calls because the next call may move
                // ide.height.
                decoded[position] = value ^ (decodeKey ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {ide, ide};
                    // Nothing else in this loop changes ide.height, so this call, with ide as both
                    // arguments, advances the index; the same cached id serves that purpose in the
                    // second pass.
                    Object method = ReflectionCache.get(791928099);
                    if (method == null) {
                        int size = TextUtils.indexOf("", "", 0) + 5;
                        char key = (char) (android.os.Process.myTid() >> 22);
                        int base = (KeyEvent.getMaxKeyCode() >> 16) + 612;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(size, key, base, 1116978618, false, decryptKeyName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th == null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[length];
            // height is reset so that the second pass walks the arrays again from index 0.
            ide.height = 0;
            int i2 = counterB + 71;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            while (ide.height < encrypted.length) {
                int i4 = counterA + 29;
                counterB = i4 % 128;
                if (i4 % 2 == 0) {
                    chars[ide.height] = (char) (int) decoded[ide.height];
                    try {
                        Object[] args = {ide, ide};
                        Object method = ReflectionCache.get(791928099);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int size = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int base = 612 - Color.alpha(0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.load(size, key, base, 1116978618, false, decryptKeyName(b, b1, (byte) b1),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable th = cause.getCause();
                        if (th == null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // The cast keeps only the low 16 bits of each masked long as the output character.
                chars[ide.height] = (char) (int) decoded[ide.height];
                try {
                    Object[] args = {ide, ide};
                    Object method = ReflectionCache.get(791928099);
                    if (method == null) {
                        int size = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char key = (char) (android.os.Process.myTid() >> 22);
                        int base = Color.rgb(0, 0, 0) + 16777828;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(size, key, base, 1116978618, false, decryptKeyName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    Throwable th = cause.getCause();
                    if (th == null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The string has exactly encrypted.length characters, one per input char.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    RestartAppErrorHandler(AuthenticationViewModel authenticationViewModel, Continuation<? super RestartAppErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = authenticationViewModel;
    }

    /**
     * Function3 entry: obj and obj2 are cast to FlowCollector and Throwable but not used further,
     * and obj3 must be a Continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = 2 % 2;
        int i1 = counterC + 9;
        counterD = i1 % 128;
        int i2 = i1 % 2;
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Object outcome = runRestartCoroutine((Continuation) obj3);
        int i3 = counterC + 27;
        counterD = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return outcome;
    }

    /**
     * Each call creates a new instance on the given continuation and runs its body straight away;
     * because the body never suspends, the outcome is Unit.
     */
    private Object runRestartCoroutine(Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        Object outcome = new RestartAppErrorHandler(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
        int i1 = counterC + 71;
        counterD = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 32 / 0;
        }
        return outcome;
    }

    /**
     * A Result.Failure resume value is rethrown before anything is dispatched or posted.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = 2 % 2;
            int i1 = counterC + 121;
            counterD = i1 % 128;
            int i2 = i1 % 2;
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            char[] cs = {};
            // The offset is 56167 plus (getThreadPriority(0) + 20) >> 6; for Android thread
            // priorities from -20 to 19 the added term is 0.
            int i3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 56167;
            Object[] os = new Object[1];
            decryptString(cs, i3, os);
            String message = (String) os[0];
            Object[] noArgs = new Object[0];
            int firstKey = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt();
            int secondKey = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt();
            AuthenticationViewModel.dispatchAction$default(789236464, firstKey, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt(),
                    noArgs, -789236457, secondKey, SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.opaqueInt());
            // Posting happens after the dispatch, on EventBus's default instance, with the
            // RestartApp singleton as the event.
            EventBus.getDefault().post(AppEvent.RestartApp.INSTANCE);
            Unit unit = Unit.INSTANCE;
            int i4 = counterC + 35;
            counterD = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 96 / 0;
            }
            return unit;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name used to look up a decoding method.
    private static String decryptKeyName(byte seed, short lengthKey, int startKey) {
        // One byte is produced per step until index equals last, which is -lengthKey * 4, and each
        // data byte is added to the value. Both calls here pass lengthKey 0, so out holds one byte
        // and data is never read.
        int value = seed + 109;
        byte[] data = EMPTY_BYTES;
        int pos = 3 - startKey * 4;
        int count = lengthKey * 4;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int index;
        // EMPTY_BYTES is non-null, so only the else branch runs.
        if (data == null) {
            value = last + pos;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            pos++;
            index++;
            value += data[pos];
        }
    }

    /**
     * Throws any Throwable undeclared through the erased cast to T; the return type only serves
     * throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
