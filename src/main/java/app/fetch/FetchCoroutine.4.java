/*
 * Runs a flow body that emits Response.Loading, awaits UserAccountService.fetch from the outer
 * ResponseFetcher, and then emits Response.Success with the result, or Response.Failed if any step
 * from the Loading emit onward throws. invoke and collectOn build a fresh instance through create,
 * which stores the FlowCollector in L$0, and then start invokeSuspend. invokeSuspend is a
 * resumable state machine: label records which emit or fetch it suspended in, and each resume
 * re-enters it with the awaited value. Static counters are stepped on most calls, and a reflective
 * string routine builds the message used for an unknown state.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

/**
 * A two-argument suspend lambda whose arguments are the FlowCollector receiver and the
 * Continuation.
 */
public final class FetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Source bytes summed by decodeBytes; reads start at index offset+5.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 237;
    /**
     * Stepped only inside decodeString, each time reduced modulo 128.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterAlt = 1;
    private static int indexA;
    private static int indexB;
    /**
     * Character table that decodeString remaps char by char through a reflected method before
     * indexing into it.
     */
    private static char[] charTable;
    /**
     * Passed through a reflected method to give the amount subtracted from every decoded char.
     */
    private static int intKey;
    /**
     * These two flags pick decodeString's input: useDirect takes the bytes argument first, then
     * useReverse takes chars, and otherwise ints is used.
     */
    private static boolean useReverse;
    private static boolean useDirect;
    /**
     * Holds the FlowCollector receiver between suspensions; it is set to null before the Failed
     * emit.
     */
    private Object L$0;
    /**
     * State of invokeSuspend: 0 at start, 1 after Loading, 2 after the fetch, 3 after Success, 4
     * after Failed.
     */
    private int label;
    private Object outer_collector;
    /**
     * Owner whose UserAccountService is fetched; create copies it into each new instance.
     */
    private ResponseFetcher outer;

    static {
        indexA = 0;
        indexB = 1;
        charTable = new char[]{};
        intKey = 434692062;
        useReverse = true;
        useDirect = true;
    }

    /**
     * Arity 2 is passed to SuspendLambda to match invoke's two arguments.
     */
    public FetchCoroutine(final ResponseFetcher outerInstance, final Continuation<? super FetchCoroutine> continuation) {
        outer = outerInstance;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object outerInstance, Continuation<?> continuation) {
        int ignored = 2 % 2;
        final FetchCoroutine coroutine = new FetchCoroutine(outer, (Continuation<? super FetchCoroutine>) continuation);
        coroutine.L$0 = outerInstance;
        Continuation result = (Continuation) coroutine;
        // Counter step: indexB becomes indexA plus a constant, reduced modulo 128.
        int step = indexA + 47;
        indexB = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final Object invoke(Object outerInstance, Object continuation) {
        int ignored = 2 % 2;
        int step = indexA + 93;
        indexB = step % 128;
        int parity = step % 2;
        Object result = collectOn((FlowCollector) outerInstance, (Continuation) continuation);
        int next = indexB + 67;
        indexA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Starts a fresh state machine with Unit as the first resume value, which the label-0 path
     * only checks for Result.Failure.
     */
    private Object collectOn(final FlowCollector<? super Response<Object>> flowCollector, final Continuation<? super Unit> continuation) {
        int ignored = 2 % 2;
        int step = indexA + 77;
        indexB = step % 128;
        int parity = step % 2;
        Object result = ((FetchCoroutine) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = indexA + 27;
        indexB = next % 128;
        if (next % 2 == 0) {
            int zero = 34 / 0;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outerInstance) {
        try {
            int ignored = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) L$0;
            // Returned by emit or fetch when they suspend; returning it here leaves label set, so
            // the next resume continues at the following step.
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            finished: {
                failure: {
                    Exception e;
                    fetched: {
                        loaded: {
                            // Nonzero labels are resumes; label 1, for example, passes the
                            // Result.Failure check and breaks out of loaded to start the fetch.
                            if (label != 0) {
                                if (label != 1) {
                                    int step = indexB + 69;
                                    int wrapped = step % 128;
                                    indexA = wrapped;
                                    // the state tested here depends on the counter's parity
                                    if (step % 2 != 0 ? label != 4 : label != 2) {
                                        // Labels other than 3 and 4 reach the
                                        // IllegalStateException below.
                                        if (label != 3) {
                                            wrapped += 119;
                                            indexB = wrapped % 128;
                                            int parity = wrapped % 2;
                                            if (label == 4) {
                                                // Resumed after Failed was emitted: a carried
                                                // exception propagates out, otherwise the flow ends.
                                                if (outerInstance instanceof Result.Failure) {
                                                    throw ((Result.Failure) outerInstance).exception;
                                                }
                                                break finished;
                                            }
                                            byte[] message = {};
                                            int messageOffset = 127 - TextUtils.getTrimmedLength("");
                                            Object[] decoded = new Object[1];
                                            // With useDirect set, decodeString reads only the
                                            // bytes array, so the null chars and ints arguments
                                            // are not touched.
                                            decodeString(null, message, null, messageOffset, decoded);
                                            String text = ((String) decoded[0]).intern();
                                            throw new IllegalStateException(text);
                                        }
                                        // Label 3 resumes after Success was emitted; an exception
                                        // carried in by the resume becomes a Failed emit rather
                                        // than being thrown.
                                        try {
                                            if (outerInstance instanceof Result.Failure) {
                                                throw ((Result.Failure) outerInstance).exception;
                                            }
                                            break finished;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failure;
                                        }
                                    }
                                    // Label 2 resumes with the fetch result in outerInstance,
                                    // which the fetched exit wraps in Success.
                                    try {
                                        if (outerInstance instanceof Result.Failure) {
                                            throw ((Result.Failure) outerInstance).exception;
                                        }
                                        break fetched;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failure;
                                    }
                                }
                                try {
                                    if (!(outerInstance instanceof Result.Failure)) {
                                        break loaded;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break failure;
                                }
                                // Reached only when the label-1 resume value is a Result.Failure;
                                // its exception goes to the Failed emit.
                                int step = indexA + 119;
                                indexB = step % 128;
                                int parity = step % 2;
                                try {
                                    throw ((Result.Failure) outerInstance).exception;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failure;
                                }
                            }
                            // At label 0 this check lies outside the inner try blocks, so a
                            // failure here propagates through sneakyThrow instead of emitting
                            // Failed.
                            if (outerInstance instanceof Result.Failure) {
                                throw ((Result.Failure) outerInstance).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                // The collector is saved before each suspending call because L$0
                                // must hold it when the machine is re-entered.
                                L$0 = flowCollector;
                                // label is set before the emit so that a suspension resumes at the
                                // fetch step.
                                this.label = 1;
                                if (flowCollector.emit(loading, continuation) == coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failure;
                            }
                        }
                        try {
                            UserAccountService source = ResponseFetcher.getSource(outer);
                            Continuation<Object> continuation = (Continuation) this;
                            L$0 = flowCollector;
                            this.label = 2;
                            // Holds the fetch result or COROUTINE_SUSPENDED; when it suspends, the
                            // value arrives later as outerInstance with label 2.
                            outerInstance = source.fetch(continuation);
                            if (outerInstance == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failure;
                        }
                    }
                    try {
                        // Success wraps the fetched value as it is.
                        Response.Success success = new Response.Success<>(outerInstance);
                        Continuation<Object> continuation = (Continuation) this;
                        L$0 = flowCollector;
                        this.outer_collector = null;
                        this.label = 3;
                        if (flowCollector.emit(success, continuation) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        // The emit finished without suspending, so the flow completes directly.
                        break finished;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Every exception caught from the Loading emit onward lands here; Failed is built
                // through Kotlin's default-argument constructor form.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                L$0 = null;
                this.outer_collector = null;
                // label 4 makes the next resume end the flow.
                this.label = 4;
                if (flowCollector.emit(failed, continuation) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces count*3+1 bytes: the first is 100 minus base, and each later one adds the next
     * encodedBytes entry, starting at index offset+5. For count 2 that gives 7 bytes from 6 table
     * reads. The String(byte[], int) constructor with a zero high byte turns each byte into a char
     * from 0 to 255.
     */
    private static final String decodeBytes(short count, int base, byte offset) {
        int length = count * 3;
        byte[] table = encodedBytes;
        int position = offset + 4;
        int value = 100 - base;
        byte[] out = new byte[(int) length + 1];
        int index = -1;
        // A null table only shifts the start value; with length 0 the loop returns before any
        // read.
        if (table == null) {
            value += length;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            position++;
            // Checked after the store, so the byte at index length is still written, giving
            // length+1 bytes.
            if (index == length) {
                return new String(out, 0);
            }
            value += table[position];
        }
    }

    // Rebuilds a string from the character table using one of the index arrays, read backwards.
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            // The holder's first field keeps the input length and second keeps the output index;
            // the reflected step method receives the holder twice.
            IntPairHolder intPairHolder = new IntPairHolder();
            char[] table = charTable;
            // When present, each table char is replaced by the result of a reflected int-to-char
            // method looked up by id.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    char c = table[pos];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.lookup(-1467978344);
                        // On a cache miss the method is resolved from arguments built out of
                        // platform calls and a decodeBytes name, then used for this call.
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int firstArg = (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 5;
                            char charArg = (char) Color.alpha(0);
                            int thirdArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 533;
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = ReflectionCache.resolve(firstArg, charArg, thirdArg, -987755263, false, decodeBytes(zero, same, (byte) (same - 1)),
                                    new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective failures arrive wrapped; the cause, when present, is rethrown
                        // instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[pos] = charValue;
                }
                table = mapped;
            }
            // intKey goes through a second reflected int method; its result is subtracted from
            // every output char.
            int key = intKey;
            Throwable e;
            failure: {
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.lookup(-1153117265);
                    if (method == null) {
                        int firstArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                        char charArg = (char) (19631 - (ViewConfiguration.getTouchSlop() >> 8));
                        int thirdArg = (byte) KeyEvent.getModifierMetaStateMask() + 603;
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        method = ReflectionCache.resolve(firstArg, charArg, thirdArg, -689654986, false, decodeBytes(zero, two, (byte) (two - 3)), new Class[]{int.class});
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                // The output length equals the bytes array length.
                if (useDirect) {
                    intPairHolder.first = bytes.length;
                    char[] decoded = new char[intPairHolder.first];
                    intPairHolder.second = 0;
                    // The loop body never increments second; the index moves on only through the
                    // reflected call on the holder.
                    while (intPairHolder.second < intPairHolder.first) {
                        // Output position i reads input index length-1-i, so the string comes out
                        // reversed, and each byte plus offset selects a table char. Example: with
                        // 3 bytes, output 0 uses bytes[2].
                        decoded[intPairHolder.second] = (char) (table[bytes[intPairHolder.first - 1 - intPairHolder.second] + offset] - intValue);
                        try {
                            Object[] args = {intPairHolder, intPairHolder};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                int firstArg = TextUtils.indexOf("", "", 0) + 5;
                                char charArg = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                int thirdArg = 305 - ImageFormat.getBitsPerPixel(0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectionCache.resolve(firstArg, charArg, thirdArg, 1186544834, false, decodeBytes(zero, one, (byte) -one),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useReverse) {
                    // The chars path subtracts offset from the index instead of adding it.
                    intPairHolder.first = chars.length;
                    char[] decoded = new char[intPairHolder.first];
                    intPairHolder.second = 0;
                    while (intPairHolder.second < intPairHolder.first) {
                        int tick = decodeCounter + 121;
                        decodeCounterAlt = tick % 128;
                        int parity = tick % 2;
                        decoded[intPairHolder.second] = (char) (table[chars[intPairHolder.first - 1 - intPairHolder.second] - offset] - intValue);
                        try {
                            Object[] args = {intPairHolder, intPairHolder};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int firstArg = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char charArg = (char) ExpandableListView.getPackedPositionType(0L);
                                int thirdArg = (ViewConfiguration.getEdgeSlop() >> 16) + 306;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectionCache.resolve(firstArg, charArg, thirdArg, 1186544834, false, decodeBytes(zero, one, (byte) -one),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                    }
                    result[0] = new String(decoded);
                    int tick = decodeCounter + 51;
                    decodeCounterAlt = tick % 128;
                    if (tick % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                // The ints fallback advances the index itself rather than through the reflected
                // call.
                intPairHolder.first = ints.length;
                char[] decoded = new char[intPairHolder.first];
                int pos = 0;
                while (true) {
                    intPairHolder.second = pos;
                    if (intPairHolder.second >= intPairHolder.first) {
                        break;
                    }
                    decoded[intPairHolder.second] = (char) (table[ints[intPairHolder.first - 1 - intPairHolder.second] - offset] - intValue);
                    pos = intPairHolder.second + 1;
                }
                result[0] = new String(decoded);
                int tick = decodeCounterAlt + 119;
                decodeCounter = tick % 128;
                if (tick % 2 != 0) {
                    int zero = 20 / 0;
                }
                return;
            }
            // Any reflective failure in the mapping loops is unwrapped the same way before
            // rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased, so any Throwable leaves unchecked; the RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
