/*
 * Builds a string from a slice of a static char table in two passes, doing each step through
 * reflectively invoked static methods. The first pass turns each char from encodedChars into a
 * long and combines it with its position, decodeKey and the caller's key, storing the results in a
 * long array. The second pass narrows each stored long to a char and builds the string, which goes
 * into the caller's one-element array. Both passes share one CountHolder index that only the
 * invoked step method advances.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import app.fetch.CountHolder;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;

/**
 * Every member shown is static, so all callers share the spin fields and the decode table.
 */
public final class ContractLoanPaidInstallmentsScreenKt$$ExternalSyntheticLambda4 implements Function1 {
    /**
     * The spin fields start at 0 and are only set to a sum taken modulo 128, so each stays in 0 to
     * 127.
     */
    private static int spinCounter;
    private static int spinMirror;
    private static int invokeCounter;
    private static int invokeMirror;
    private static char[] encodedChars;
    private static long decodeKey;

    // Decodes length chars of the encoded table, starting at offset, with the given key,
    // through reflectively resolved helpers; the resulting string goes to out[0].
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // Neither loop increments count itself, so each ends only because the method invoked
            // with the counter changes it.
            CountHolder counter = new CountHolder();
            long[] mixed = new long[length];
            counter.count = 0;
            Throwable e;
            while (true) {
                // The first pass ends here and the second begins; a length of 0 skips both and
                // yields an empty string.
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    while (true) {
                        if (counter.count >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int spin = spinMirror + 3;
                        spinCounter = spin % 128;
                        int parity = spin % 2;
                        // The narrowing cast keeps only the low 16 bits of the stored long.
                        chars[counter.count] = (char) (int) mixed[counter.count];
                        try {
                            Object[] args = {counter, counter};
                            // This id and parameter list match the step call at the end of the
                            // first pass, so both passes advance the counter through the same
                            // method.
                            Object method = ReflectionCache.get(-795084408);
                            if (method == null) {
                                int pool = 5 - KeyEvent.keyCodeFromString("");
                                char salt = (char) (20267 - Color.alpha(0));
                                int index = 642 - TextUtils.indexOf("", "", 0);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = ReflectionCache.resolve(pool, salt, index, -1120167663, false,
                                        decodeString(zero, same, (byte) same),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure breaks only the inner loop; the break after it then leaves
                            // the outer loop too, so control reaches the unwrapping code.
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                int spin = spinCounter + 63;
                spinMirror = spin % 128;
                int parity = spin % 2;
                int position = counter.count;
                // offset plus length must stay within encodedChars, or the array access throws and
                // the outer catch handles the exception.
                char encoded = encodedChars[offset + position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.get(1308631055);
                    if (method == null) {
                        int pool = 5 - KeyEvent.normalizeMetaState(0);
                        char salt = (char) (TextUtils.lastIndexOf("", '0') + 24835);
                        int index = 245 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        method = ReflectionCache.resolve(pool, salt, index, 597704854, false,
                                decodeString(zero, (byte) (zero | 6), zero), new Class[]{int.class});
                    }
                    // The invoked method's result is cast to Long and unboxed, so a null or
                    // non-Long result throws inside the try and goes to the catch.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long mixedValue;
                try {
                    // The arguments are filled from last to first, but their indices match the
                    // long, long, long, int parameter list passed to resolve below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = longValue;
                    Object method = ReflectionCache.get(425837353);
                    if (method == null) {
                        int pool = 5 - TextUtils.getTrimmedLength("");
                        char salt = (char) Gravity.getAbsoluteGravity(0, 0);
                        int index = 503 - KeyEvent.keyCodeFromString("");
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.resolve(pool, salt, index, 1958847408, false,
                                decodeString(zero, one, (byte) (one - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                // Each mixed value is stored at the position it was read from, so the second pass
                // rebuilds chars in their original order.
                mixed[position] = mixedValue;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.get(-795084408);
                    if (method == null) {
                        int pool = 5 - View.getDefaultSize(0, 0);
                        char salt = (char) (20266 - (byte) KeyEvent.getModifierMetaStateMask());
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int index = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 641;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = ReflectionCache.resolve(pool, salt, index, -1120167663, false,
                                decodeString(zero, same, (byte) same),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful step call loops again; a caught failure falls through to
                    // the break.
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the invoked method in an
            // InvocationTargetException, so a non-null cause is thrown in place of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Every Throwable from either pass, including an unwrapped cause, ends here and leaves
            // through whatever rethrow returns.
            throw rethrow(undeclared);
        }
    }
}
