/*
 * Runs the body of a suspend lambda that reports a user-account load through a FlowCollector. It
 * emits a loading response, asks the repository's account service to fetch, and emits the value as
 * a success, or emits a failed response if an exception is caught. invoke hands the collector to
 * invokeWith, which calls create for a fresh instance holding the collector in L$0 and then starts
 * invokeSuspend. Each suspension stores its resume point in label, so the next invokeSuspend call
 * continues from that step with the resumed value as result. decode rebuilds message text from a
 * character table through reflectively resolved methods, and static counters change as these
 * methods run.
 */
package app.fetch;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A two-argument suspend lambda: the first argument is the FlowCollector that receives responses,
 * and the second is the completion continuation.
 */
public final class Fetch extends SuspendLambda implements Function2 {
    /**
     * Byte table that decodeName reads its deltas from, one per output byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int SEED;
    /**
     * Counters stepped modulo 128 by decode and the invoke paths; their parity chooses between
     * branches.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int invokeState;
    private static int invokeStep;
    /**
     * Source table for decode: each char is mapped through a reflective call before any slicing.
     */
    private static char[] encodedChars;
    /**
     * Second state slot; every emission after the fetch clears it.
     */
    private Object L$1;
    /**
     * Resume point: 0 on first run, 1 after the loading emit, 2 after the fetch, 3 after the
     * success emit, 4 after the failed emit.
     */
    private int label;
    /**
     * Holds the collector across suspensions; create sets it first, and each step re-saves it
     * before it can suspend.
     */
    private Object L$0;
    /**
     * Repository whose account service performs the fetch.
     */
    private Repository2 this$0;

    static {
        SEED = 116;
        decodeState = 0;
        decodeStep = 1;
        invokeState = 0;
        invokeStep = 1;
        encodedChars = new char[]{};
    }

    // Emits a loading state, then the fetched data, or a failure if anything goes wrong.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int ignored = 2 % 2;
            int next = invokeState + 49;
            Fetch.invokeStep = next % 128;
            if (next % 2 == 0) {
                FlowCollector collector = (FlowCollector) L$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                throw null;
            }
            // COROUTINE_SUSPENDED is the marker that a callee returns when it paused; seeing it
            // means this call must return and wait to be resumed.
            FlowCollector collector = (FlowCollector) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The switch on label is written as nested labelled blocks: leaving loaded wraps
            // result as a success, leaving failed emits the failed response, and leaving done
            // returns Unit.
            int state = label;
            done: {
                failed: {
                    Exception caught;
                    loaded: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        int step = Fetch.invokeStep;
                                        int flow = step + 101;
                                        invokeState = flow % 128;
                                        int parity = flow % 2;
                                        // Label 4 means the failed response was already emitted,
                                        // so a failure in the resumed value is rethrown and
                                        // anything else ends the flow.
                                        if (state == 4) {
                                            int check = step + 1;
                                            invokeState = check % 128;
                                            if (check % 2 != 0) {
                                                boolean failure = result instanceof Result.Failure;
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break done;
                                        }
                                        // A label outside 0 to 4 has no resume point, so a message
                                        // is built with decode and an IllegalStateException is
                                        // thrown.
                                        int[] params = {};
                                        Object[] out = new Object[1];
                                        decode(true, null, params, out);
                                        String message = ((String) out[0]).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    // Label 3 resumes after the success emit; a failed resume is
                                    // caught and turned into the failed response, otherwise the
                                    // flow ends.
                                    try {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break done;
                                    } catch (Exception exception) {
                                        caught = exception;
                                        break failed;
                                    }
                                }
                                // Label 2 resumes after the fetch, with result holding the fetched
                                // value, which the loaded block then wraps.
                                try {
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    break loaded;
                                } catch (Exception exception) {
                                    caught = exception;
                                    break failed;
                                }
                            }
                            // Label 1 resumes after the loading emit; a failure goes to the failed
                            // emission, otherwise control falls through to start the fetch.
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                            } catch (Exception exception) {
                                caught = exception;
                                break failed;
                            }
                        } else {
                            // First run: a failure passed in here is rethrown directly because it
                            // sits outside every try, so no failed response is emitted for it.
                            if (result instanceof Result.Failure) {
                                int check = Fetch.invokeStep + 49;
                                invokeState = check % 128;
                                if (check % 2 != 0) {
                                    Throwable failure = ((Result.Failure) result).exception;
                                    int crash = 44 / 0;
                                    throw failure;
                                }
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                // Kotlin default-argument constructor form: the 1 is the mask
                                // telling the constructor to use the default for its first
                                // parameter.
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                // The collector and label must be saved before emit, because if
                                // emit suspends this same object is resumed later with only these
                                // fields.
                                L$0 = collector;
                                label = 1;
                                if (collector.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception exception) {
                                caught = exception;
                                break failed;
                            }
                        }
                        try {
                            // The static accessor reads the repository's private service field.
                            UserAccountService source = Repository2.getSource(this$0);
                            Continuation<Object> continuation = (Continuation) this;
                            L$0 = collector;
                            label = 2;
                            // The fetch result replaces result so that both the direct and the
                            // resumed path reach the loaded block with the value in the same
                            // variable.
                            result = source.fetch(continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception exception) {
                            caught = exception;
                            break failed;
                        }
                    }
                    try {
                        // Wraps whatever the service returned, without checking it.
                        Response.Success success = new Response.Success<>(result);
                        Continuation<Object> continuation = (Continuation) this;
                        L$0 = collector;
                        L$1 = null;
                        label = 3;
                        if (collector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception exception) {
                        caught = exception;
                    }
                }
                // The caught exception is not passed on; Failed is built with the default for its
                // first parameter.
                Response.Failed failedResponse = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // Both slots are cleared because nothing is read after the final emission; the
                // collector is still held in a local.
                L$0 = null;
                L$1 = null;
                label = 4;
                if (collector.emit(failedResponse, continuation) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows anything caught above, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the encoded character table.
    private static void decode(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int ignored = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = Fetch.encodedChars;
            Throwable failure;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = decodeStep + 1;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char encoded = source[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // The reflective method is cached under an integer key; on a miss,
                                // resolve is asked for it with computed arguments and one int
                                // parameter type.
                                Object method = ReflectionCache.lookup(-1267127422);
                                if (method == null) {
                                    int nameLength = TextUtils.lastIndexOf("", '0', 0) + 6;
                                    char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 592;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(nameLength, seed, classId, -640070885, false,
                                            decodeName(first, second, (byte) second), new Class[]{int.class});
                                }
                                // A null target works because the resolved method is invoked as
                                // static; its boxed result is unboxed to a char.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Reflective calls wrap errors, so the cause is rethrown when
                                // present to surface the underlying exception.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            mapped[index] = decoded;
                            index >>= 1;
                            continue;
                        }
                        char encoded = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.lookup(-1267127422);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int classId = 593
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(nameLength, seed, classId, -640070885, false,
                                        decodeName(first, second, (byte) second), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Leaving the decoding block goes to the unwrap-and-rethrow at the end
                            // of the method.
                            failure = error;
                            break decoding;
                        }
                        mapped[index] = decoded;
                        index++;
                    }
                    // Later steps read the mapped chars instead of the table itself.
                    source = mapped;
                }
                char[] chars = new char[count];
                // Requires offset plus count to fit within the source, otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, count);
                // The mask must have at least count entries; an entry of 1 picks one two-argument
                // method and any other value picks a second, both taking the current char and the
                // previously produced char.
                if (mask != null) {
                    char[] masked = new char[count];
                    cursor.index = 0;
                    // The chain starts from the null char, so the first position has no real
                    // predecessor.
                    char previous = '\0';
                    while (cursor.index < count) {
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1663119933);
                                if (method == null) {
                                    method = ReflectionCache.resolve(5 - TextUtils.indexOf("", ""),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            57 - TextUtils.lastIndexOf("", '0', 0), -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            masked[position] = decoded;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1105565344);
                                if (method == null) {
                                    int nameLength = TextUtils.indexOf("", "", 0) + 5;
                                    char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int classId = 592 - TextUtils.indexOf("", "");
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.resolve(nameLength, seed, classId, 742782521, false,
                                            decodeName(first, second, (byte) (second - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            masked[position] = decoded;
                        }
                        // Feeding each output char into the next step chains the transform, so
                        // changing one position affects all that follow.
                        previous = masked[cursor.index];
                        try {
                            // The loop has no other increment, so it relies on this call, which
                            // receives the cursor twice, to move cursor.index forward.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(418336010);
                            if (method == null) {
                                int nameLength = TextUtils.getOffsetAfter("", 0) + 5;
                                char seed = (char) TextUtils.getOffsetAfter("", 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ReflectionCache.resolve(nameLength, seed,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 142,
                                        1968123283, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation: with count 5, rotation 2 and abcde, the split is 3, ab
                // is copied to positions 3 and 4 and cde to 0 through 2, giving cdeab.
                if (rotation > 0) {
                    int step = decodeStep + 105;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 1, count);
                        System.arraycopy(copy, 1, chars, count - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count >> rotation);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the chars, so abc becomes cba when the copy starts at index 0.
                if (reverse) {
                    int step = decodeStep + 13;
                    decodeState = step % 128;
                    char[] reversed;
                    if (step % 2 != 0) {
                        reversed = new char[count];
                        cursor.index = 1;
                    } else {
                        reversed = new char[count];
                        cursor.index = 0;
                    }
                    while (cursor.index < count) {
                        int flow = decodeState + 125;
                        decodeStep = flow % 128;
                        int parity = flow % 2;
                        reversed[cursor.index] = chars[count - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift, read again from params[2], from each char, so a shift of 1
                // turns b into a.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= count) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Any failure inside the decoding block lands here, unwrapped to its cause when one
            // exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 2 tells the lambda base class how many arguments invoke receives.
     */
    public Fetch(Repository2 repository, Continuation<? super Fetch> completion) {
        super(2, (Continuation) completion);
        this$0 = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int ignored = 2 % 2;
        Fetch fetch = new Fetch(this$0, (Continuation) completion);
        fetch.L$0 = value;
        Continuation continuation = (Continuation) fetch;
        int next = invokeStep + 99;
        invokeState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        int ignored = 2 % 2;
        int next = invokeState + 79;
        invokeStep = next % 128;
        int parity = next % 2;
        Object result = invokeWith((FlowCollector) collector, (Continuation) completion);
        if (parity == 0) {
            int crash = 35 / 0;
        }
        return result;
    }

    /**
     * Creates the per-collection instance, then starts it with Unit as the initial result, the
     * value the first-run path expects.
     */
    private Object invokeWith(FlowCollector<? super Response<Object>> collector, Continuation<? super Unit> completion) {
        int ignored = 2 % 2;
        int next = invokeState + 69;
        invokeStep = next % 128;
        int parity = next % 2;
        Fetch fetch = (Fetch) (Object) create(collector, completion);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            fetch.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        return fetch.invokeSuspend(unit);
    }

    // Builds a short name from the encoded byte table.
    private static String decodeName(short first, int second, int third) {
        // The buffer holds 1 minus four times first bytes, so first must not be positive; last is
        // the final index written.
        int size = first * 4;
        int position = third * 2 + 4;
        int value = 115 - second * 3;
        byte[] data = encodedBytes;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int index;
        // Without a table, the start position and value are derived from last and position instead
        // of the given value.
        if (data == null) {
            int start = position;
            index = 0;
            position++;
            value = last + -start;
        } else {
            index = 0;
        }
        // Writes the current value, then subtracts the next delta from the table until index
        // reaches last; with first 0 only one byte is written and no delta is read.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as each char's high byte, so each byte becomes
                // the char with the same value from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable passes through without a throws
     * clause; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
