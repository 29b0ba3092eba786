/*
 * Invokes a static method that is looked up reflectively by a numeric key, and also acts as a
 * no-argument function that forwards to DigitalTransactionList.lambdaResult.
 */
package app.fetch;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.evridor.feature.transactionsreport.common.DigitalTransactionList;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ReflectiveMethodInvoker implements Function0 {
    private static final byte[] encodedBytes = {};

    private static final int encodedLength = 76;

    /**
     * Packs the target and both ints into an array ordered as Object, int, int, matching the
     * parameter types used at lookup. It takes the method from ReflectionCache, or resolves it on
     * a miss, then calls it with a null receiver.
     */
    public static void invokeReflective(Object target, int arg0, int arg1) {
        try {
            try {
                Object[] args = new Object[3];
                args[2] = arg1;
                args[1] = arg0;
                args[0] = target;
                Object method = ReflectionCache.getCachedMethod(-1828556177);
                if (method == null) {
                    // Color.rgb(0, 0, 0) is opaque black, -16777216, so classId comes out as 7.
                    int classId = -16777209 - Color.rgb(0, 0, 0);
                    char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3183);
                    int offset = TextUtils.getOffsetAfter("", 0) + 543;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = ReflectionCache.resolveMethod(classId, keyChar, offset, -22932746, false,
                            decodeString(zero, zeroCopy, (byte) zeroCopy),
                            new Class[]{Object.class, int.class, int.class});
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable error) {
                // Unwrap the reflective wrapper so the original failure propagates
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the encoded byte table
    private static String decodeString(int offset, short length, byte seed) {
        // Writes the running value into result, then subtracts the next source byte and moves on.
        // It stops once k reaches lastIndex, so result holds 1 - 4 * length bytes.
        int index = 3 - offset * 2;
        int value = seed * 2 + 106;
        int scaledLength = length * 4;
        byte[] src = encodedBytes;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int k = -1;
        if (src == null) {
            value = index + -value;
            index++;
        }
        while (true) {
            k++;
            result[k] = (byte) value;
            if (k == lastIndex) {
                return new String(result, 0);
            }
            value += -src[index];
            index++;
        }
    }

    @Override
    public final Object invoke() {
        return DigitalTransactionList.lambdaResult();
    }

    /**
     * Erasure makes the cast unchecked, so checked throwables pass without a throws clause. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(t) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
