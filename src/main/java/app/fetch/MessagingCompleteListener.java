/*
 * Turns a finished Task into a Boolean resume of a waiting coroutine. onComplete resumes with true
 * when the task succeeded and with false otherwise, so a failure never reaches the coroutine as an
 * exception. The coroutine is DeleteTokenCoroutine, which creates the listener with its
 * cancellable continuation and attaches it to the token deletion Task. decodeText and
 * decodeLiteral only build a log message string and reflection lookup arguments.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Objects;
import kotlinx.coroutines.CancellableContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.Result;

/**
 * Holds exactly one continuation. Each instance is attached to a single Task, so it resumes that
 * continuation once.
 */
final class MessagingCompleteListener<TResult> implements OnCompleteListener {
    private static final byte[] emptyBytes = {};
    private static final int literalSeed;
    private static int cursorA;
    private static int cursorB;
    private static int counterA;
    private static int counterB;
    /**
     * These are the static inputs to decodeText. charKey is the alphabet, each char decoded by
     * reflection. intKey gives the shift through a reflected call. flagA and flagB pick the char,
     * int or byte code path.
     */
    private static char[] charKey;
    private static int intKey;
    private static boolean flagA;
    private static boolean flagB;
    /**
     * The waiting coroutine. It is resumed with a Boolean, so the coroutine's own result is that
     * Boolean.
     */
    private CancellableContinuation<Boolean> continuation;

    static {
        literalSeed = 176;
        cursorA = 0;
        cursorB = 1;
        counterA = 0;
        counterB = 1;
        charKey = new char[]{};
        intKey = 434691951;
        flagA = true;
        flagB = true;
    }

    /**
     * The Tasks API calls this once the task finishes, whether it succeeded, failed or was
     * cancelled.
     */
    @Override
    public final void onComplete(Task task) {
        int ignored = 2 % 2;
        int step = counterA + 17;
        counterB = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(task, "");
        // Kotlin's Result is an inline class, so a successful Result is passed to resumeWith as
        // the bare value.
        if (task.isSuccessful()) {
            Continuation<Boolean> resumed = (Continuation) this.continuation;
            Result.Companion companion = Result.Companion;
            resumed.resumeWith(Boolean.TRUE);
            int next = counterB + 63;
            counterA = next % 128;
            int nextParity = next % 2;
            return;
        }
        // A failed or cancelled task still resumes normally, with FALSE. The exception and the
        // decoded message are turned into strings that are not passed on.
        Exception exception = task.getException();
        byte[] encoded = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of a zero value is 0, so its sign is 0 and the offset is 127.
        // decodeText subtracts or adds the offset to each code before indexing the alphabet.
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
        Object[] out = new Object[1];
        decodeText(null, encoded, null, offset, out);
        String message = ((String) out[0]).intern();
        new StringBuilder(message);
        Objects.toString(exception);
        Continuation<Boolean> resumed = (Continuation) this.continuation;
        Result.Companion companion = Result.Companion;
        // If the waiting coroutine was already cancelled, for example by its timeout,
        // kotlinx.coroutines ignores this resume.
        resumed.resumeWith(Boolean.FALSE);
    }

    // Rebuilds an obfuscated string into out[0].
    private static void decodeText(char[] charCodes, byte[] byteCodes, int[] intCodes, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            // IntPairHolder carries the code count in first and the output position in second. It
            // is passed to the reflected step method on the char and byte paths.
            IntPairHolder state = new IntPairHolder();
            char[] alphabet = charKey;
            Throwable e;
            failed: {
                // Each alphabet char passes through a reflected int-to-char method before use.
                // Reflective failures break to failed and are rethrown after unwrapping.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decoded = new char[length];
                    int step = cursorB + 57;
                    cursorA = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < length; index++) {
                        char raw = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.find(-1467978344);
                            if (method == null) {
                                int kind = 4 - TextUtils.indexOf("", '0');
                                char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int slot = (ViewConfiguration.getTapTimeout() >> 16) + 533;
                                byte seedByte = (byte) 0;
                                byte offsetByte = (byte) seedByte;
                                method = ReflectionCache.load(kind, keyChar, slot, -987755263, false,
                                        decodeLiteral(seedByte, offsetByte, (byte) offsetByte), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    alphabet = decoded;
                }
                // The shift is a reflected transform of intKey. It is subtracted from the chosen
                // alphabet char on every path except one, which shifts right instead.
                int key = intKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.find(-1153117265);
                    if (method == null) {
                        int kind = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        char keyChar = (char) (19631 - TextUtils.getTrimmedLength(""));
                        int slot = View.MeasureSpec.getSize(0) + 602;
                        byte seedByte = (byte) 2;
                        byte offsetByte = (byte) (seedByte - 2);
                        method = ReflectionCache.load(kind, keyChar, slot, -689654986, false,
                                decodeLiteral(seedByte, offsetByte, (byte) offsetByte), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // flagB set selects the byte codes. Otherwise flagA picks the char codes over the
                // int codes. With the static values, the byte path is the one used.
                if (!flagB) {
                    if (flagA) {
                        // Codes are read back to front. The alphabet index is code - offset, so
                        // each code must lie between offset and offset plus the alphabet length
                        // minus one. state.second moves forward only through the reflected call.
                        state.first = charCodes.length;
                        char[] decoded = new char[state.first];
                        state.second = 0;
                        while (state.second < state.first) {
                            int step = cursorA + 99;
                            cursorB = step % 128;
                            int parity = step % 2;
                            decoded[state.second] = (char) (alphabet[charCodes[state.first - 1 - state.second] - offset] - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.find(723082331);
                                if (method == null) {
                                    int kind = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int slot = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 305;
                                    byte seedByte = (byte) 1;
                                    byte offsetByte = (byte) (seedByte - 1);
                                    method = ReflectionCache.load(kind, keyChar, slot, 1186544834, false,
                                            decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The int path advances its own position, so unlike the char and byte paths it
                    // needs no reflected call to move on.
                    int position = 0;
                    state.first = intCodes.length;
                    char[] decoded = new char[state.first];
                    while (true) {
                        state.second = position;
                        if (state.second >= state.first) {
                            break;
                        }
                        decoded[state.second] = (char) (alphabet[intCodes[state.first - 1 - state.second] - offset] - shift);
                        position = state.second + 1;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int step = cursorA + 69;
                cursorB = step % 128;
                int parity = step % 2;
                // Output i is picked from the byte codes in one of two ways, depending on a
                // counter's parity. The usual way reads byteCodes[n - 1 - i] + offset and
                // subtracts the shift. The reflected call on state must advance state.second for
                // the loop to move.
                state.first = byteCodes.length;
                char[] decoded = new char[state.first];
                state.second = 0;
                while (true) {
                    if (state.second >= state.first) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int loopStep = cursorB + 31;
                    cursorA = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        decoded[state.second] = (char) (alphabet[byteCodes[(state.first + 1) * state.second] - offset] >>> shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.find(723082331);
                            if (method == null) {
                                int kind = KeyEvent.normalizeMetaState(0) + 5;
                                char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int slot = 306 - TextUtils.indexOf("", "");
                                byte seedByte = (byte) 1;
                                byte offsetByte = (byte) (seedByte - 1);
                                method = ReflectionCache.load(kind, keyChar, slot, 1186544834, false,
                                        decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        decoded[state.second] = (char) (alphabet[byteCodes[state.first - 1 - state.second] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.find(723082331);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int kind = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int slot = Gravity.getAbsoluteGravity(0, 0) + 306;
                                byte seedByte = (byte) 1;
                                byte offsetByte = (byte) (seedByte - 1);
                                method = ReflectionCache.load(kind, keyChar, slot, 1186544834, false,
                                        decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                }
            }
            // Failures of the reflective calls end here. The cause of an InvocationTargetException
            // is thrown in place of the wrapper when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the continuation with its type argument narrowed to Boolean, which is the only type
     * onComplete resumes it with.
     */
    MessagingCompleteListener(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    /**
     * Every call passes a count of 0. The limit is then 0, so the one-byte buffer holds 100 - base
     * and the method returns before indexing the empty table.
     */
    private static String decodeLiteral(int base, int start, byte count) {
        byte[] table = emptyBytes;
        int limit = count * 2;
        int value = 100 - base;
        int index = start * 4 + 4;
        byte[] buffer = new byte[limit + 1];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + limit;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            int next = position + 1;
            if (position == limit) {
                return new String(buffer, 0);
            }
            byte current = table[index];
            index++;
            value += current;
            position = next;
        }
    }

    /**
     * Throws the argument unchecked by casting to an erased T. This lets decodeText pass on the
     * Throwable from a failed reflective call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
