/*
 * Requests the app instance id from the measurement client through the callback, answering null in
 * onFallback when the host is shut down or the call fails. invokeStatic takes a Method from
 * ReflectionCache by a numeric key. When none is cached, it resolves one through
 * ReflectionCache.lookup with a name from decodeString and a single int parameter. It then invokes
 * the method statically and unboxes the Integer it returns.
 */
package app.fetch;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Objects;

public final class GetAppInstanceIdTask extends ServiceTask {
    private static final byte[] ENCODED_DATA = {};
    private static final int MASK;
    final ScreenEventSink callback;
    final ActivityHost host;

    static {
        MASK = 127;
    }

    GetAppInstanceIdTask(ActivityHost host, ScreenEventSink screenEventSink) {
        super(host, true);
        callback = screenEventSink;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    protected final void onFallback() {
        callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        TrackerProvider.get(host.getMeasurementClient()).getAppInstanceId(callback);
    }

    /**
     * Resolves a static method by reflection (cached when available) and invokes it with the given value.
     */
    public static int invokeStatic(int value) {
        try {
            try {
                Object[] args = {value};
                Object method = ReflectionCache.find(-1153117265);
                if (method == null) {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();

                    method = ReflectionCache.lookup(
                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4,
                        (char) (19631 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)),
                        602 - TextUtils.indexOf("", ""),
                        -689654986,
                        false,
                        decodeString((byte) 0, (byte) 0, (byte) 0),
                        new Class[]{int.class}
                    );
                }
                return ((Integer) ((Method) method).invoke(null, args)).intValue();
            } catch (Throwable error) {
                // Reflection wraps an exception thrown by the target inside
                // InvocationTargetException. Throwing the cause passes on the target's own
                // exception instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave a method that declares none. The return type
            // only lets the call site use throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills length*4+1 bytes. Each byte is a running value that starts from a base-derived number
     * and adds successive ENCODED_DATA bytes from a starting index, and the result is built with
     * the String(byte[], int) constructor.
     */
    private static String decodeString(byte offset, int base, int length) {
        byte[] data = ENCODED_DATA;
        int end = length * 4;
        int current = 98 - base * 3;
        int index = offset * 3 + 4;
        byte[] out = new byte[end + 1];
        int position = 0;
        if (data == null) {
            index++;
            current += end;
        }
        while (true) {
            out[position] = (byte) current;
            if (position == end) {
                return new String(out, 0);
            }
            position++;
            current += data[index];
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
