/*
 * invoke applies the same Json builder settings as JsonConfigurer. The static call forwards
 * thirteen arguments to a method obtained through MethodLoader and returns its int result. call
 * first asks MethodLoader's cache by id, and when that is empty it loads the method using values
 * computed from platform calls, a name built by decode and an explicit parameter-type list.
 * Exceptions from the target are unwrapped and rethrown unchecked through rethrow.
 */
package app.fetch;

import android.text.TextUtils;
import android.view.Gravity;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class ReflectiveCaller implements Function1 {
    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_BASE;

    static {
        DECODE_BASE = 197;
    }

    @Override
    public final Object invoke(Object o) {
        JsonBuilder jsonBuilder2 = (JsonBuilder) o;
        Intrinsics.checkNotNullParameter(jsonBuilder2, "");
        jsonBuilder2.setIgnoreUnknownKeys(true);
        jsonBuilder2.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }

    // Resolves the target method once and invokes it reflectively with the given arguments.
    public static int call(Object arg0, Object arg1, int arg2, Object arg3, Object arg4, int arg5, Object arg6,
            Object arg7, int arg8, Object arg9, Object arg10, int arg11, Object arg12) {
        try {
            try {
                // The int parameters are autoboxed into the array, matching the int.class entries
                // in the parameter-type list passed to the loader.
                Object[] args = new Object[13];
                args[12] = arg12;
                args[11] = arg11;
                args[10] = arg10;
                args[9] = arg9;
                args[8] = arg8;
                args[7] = arg7;
                args[6] = arg6;
                args[5] = arg5;
                args[4] = arg4;
                args[3] = arg3;
                args[2] = arg2;
                args[1] = arg1;
                args[0] = arg0;
                Object method = MethodLoader.getCached(959196144);
                if (method == null) {
                    int seed = android.os.Process.getGidForName("") + 6;
                    char keyChar = (char) (10807 - Gravity.getAbsoluteGravity(0, 0));
                    int offset = 579 - TextUtils.lastIndexOf("", '0', 0, 0);
                    byte start = (byte) 0;
                    byte step = (byte) start;
                    method = MethodLoader.load(seed, keyChar, offset, 1418480489, false, decode(start, step, (byte) step),
                            new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                }
                // The null receiver means the target must be static. Its result is cast to Integer
                // and unboxed, so a null result would throw NullPointerException.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps whatever the target throws, so when a cause is present it is
                // rethrown to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets the compiler see that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills 1 - 2*lengthSeed bytes. The first byte comes from valueSeed, each later byte subtracts
     * the next DECODE_TABLE entry from the running value, and the loop stops when pos reaches
     * last. The String(byte[], int) constructor turns each byte into a char whose high byte is 0.
     */
    private static String decode(byte lengthSeed, int indexSeed, short valueSeed) {
        int current = valueSeed * 3 + 117;
        int index = 3 - indexSeed * 2;
        int doubled = lengthSeed * 2;
        byte[] table = DECODE_TABLE;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = -1;
        if (table == null) {
            pos = -1;
            current = -index + current;
        }
        while (true) {
            index++;
            pos++;
            out[pos] = (byte) current;
            if (pos == last) {
                return new String(out, 0);
            }
            current = -table[index] + current;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
