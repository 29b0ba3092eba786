/*
 * Runs the flow body for a mobile-number change as a resumable state machine: it emits a loading
 * response, calls the account service with the captured number, code and session id, and then
 * emits a success that wraps the service result. If any of those steps throws, it emits a failed
 * response instead. create binds a fresh instance to the flow collector, invoke reaches it through
 * runSuspend, and invokeSuspend resumes at the label held in state. Before each suspension point
 * it stores the next label, so a resumed call jumps past the work already done. The static
 * counters are shared by every instance and are rewritten on most calls, and decode builds strings
 * through methods loaded by reflection.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.ChangeMobileNumberResponse;

import java.lang.reflect.Method;

/**
 * Emits Loading, then Success with the result of the mobile number change,
 * or Failed when the request throws.
 */
public final class ChangeMobileNumberCoroutine extends SuspendLambda implements Function2 {
    private static final byte[] cipherBytes = {};
    private static final int cipherSeed = 148;
    /**
     * The FlowCollector this run emits into. create sets it, it is stored again before each
     * suspension, and it is cleared before the failed emit.
     */
    private Object collector;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int mixKey = 1843926285;
    private Object pendingResult;
    /**
     * Resume label read at the start of invokeSuspend: 0 is a fresh start, 1 is after the loading
     * emit, 2 is after the service call, 3 is after the success emit and 4 is after the failed
     * emit.
     */
    private int state;
    /**
     * Captured inputs that create copies into each new instance and that the service call reads.
     * The session id is a boxed Integer, so it can be null.
     */
    private MobileNumberRepository owner;
    private String mobileNumber;
    private String verificationCode;
    private Integer sessionId;

    public ChangeMobileNumberCoroutine(MobileNumberRepository mobileNumberRepository, String str, String str2, Integer num, Continuation<? super ChangeMobileNumberCoroutine> continuation) {
        // The arity of 2 matches Function2, which takes the collector and the completion
        // continuation.
        super(2, (Continuation) continuation);
        this.owner = mobileNumberRepository;
        this.mobileNumber = str;
        this.verificationCode = str2;
        this.sessionId = num;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int unused = 2 % 2;
        // A separate instance for each collection keeps the state, collector and labels of
        // concurrent runs apart.
        ChangeMobileNumberCoroutine coroutine = new ChangeMobileNumberCoroutine(owner, mobileNumber, verificationCode, this.sessionId, (Continuation) continuation);
        coroutine.collector = obj;
        Continuation created = (Continuation) coroutine;
        int step = counterA + 41;
        // Taking the value modulo 128 keeps counterB within 0 to 127.
        counterB = step % 128;
        int parity = step % 2;
        return created;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int unused = 2 % 2;
        // Receives the collector and the completion continuation, and passes them to runSuspend,
        // which builds a bound instance and runs its first step.
        int step = counterB + 99;
        counterA = step % 128;
        int parity = step % 2;
        Object result = runSuspend((FlowCollector) value, (Continuation) completion);
        if (parity != 0) {
            int crash = 3 / 0;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each labelled block is an exit path. Leaving started runs the service call, leaving
        // fetched emits success, leaving error emits failed, and leaving done returns Unit. On
        // resume, result holds either the value of the suspended call or a Result.Failure, which
        // is rethrown so that the catch blocks route it to error.
        try {
            int unused = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.state;
            done: {
                error: {
                    Exception e;
                    fetched: {
                        started: {
                            // Label 0 skips this whole branch and falls through to the loading
                            // emit.
                            if (label != 0) {
                                if (label != 1) {
                                    int step = counterB + 5;
                                    int next = step % 128;
                                    counterA = next;
                                    if (step % 2 != 0 ? label != 4 : label != 2) {
                                        if (label != 3) {
                                            int step2 = next + 79;
                                            counterB = step2 % 128;
                                            int parity = step2 % 2;
                                            // Label 4 means the failed emit has resumed. A failure
                                            // here is not routed to error, so it leaves through
                                            // the outer catch instead of emitting a second failed
                                            // response.
                                            if (label == 4) {
                                                next += 103;
                                                counterB = next % 128;
                                                int parity2 = next % 2;
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                break done;
                                            }
                                            // Any label outside 0 to 4 is invalid. The message
                                            // comes from decode, and an IllegalStateException is
                                            // thrown.
                                            char[] encoded = {};
                                            int rotation = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                            int length = TextUtils.indexOf("", "", 0) + 47;
                                            int base = 189 - (ViewConfiguration.getEdgeSlop() >> 16);
                                            Object[] decoded = new Object[1];
                                            decode(false, encoded, rotation, length, base, decoded);
                                            String message = ((String) decoded[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // Label 3 means the success emit has resumed. A failure
                                        // reported by the collector is turned into a failed emit,
                                        // and otherwise the run finishes.
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break done;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break error;
                                        }
                                    }
                                    // Label 2 means the service call has resumed, and result now
                                    // holds its response, which the fetched block wraps in a
                                    // success.
                                    try {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break fetched;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break error;
                                    }
                                }
                                // Label 1 means the loading emit has resumed, so a non-failure
                                // continues straight on to the service call.
                                try {
                                    if (!(result instanceof Result.Failure)) {
                                        break started;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break error;
                                }
                                int step = counterA + 65;
                                counterB = step % 128;
                                int parity = step % 2;
                                try {
                                    throw ((Result.Failure) result).exception;
                                } catch (Exception e1) {
                                    e = e1;
                                    break error;
                                }
                            }
                            // On a fresh start a Failure in result is thrown outside the error
                            // routing, so no failed response is emitted for it.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                collector = flowCollector;
                                // The label is set before the emit so that, if the emit suspends,
                                // resumption goes to the label 1 branch.
                                this.state = 1;
                                if (flowCollector.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break error;
                            }
                        }
                        try {
                            // Reads the service held by the repository through its static
                            // accessor.
                            UserAccountService service = MobileNumberRepository.getService(owner);
                            String number = mobileNumber;
                            String code = verificationCode;
                            Integer session = this.sessionId;
                            Continuation<Object> continuation = (Continuation) this;
                            collector = flowCollector;
                            // If the call returns COROUTINE_SUSPENDED, the response arrives later
                            // as result at label 2. Otherwise result already holds it and falls
                            // through.
                            this.state = 2;
                            result = service.changeMobileNumber(number, code, session, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break error;
                        }
                    }
                    try {
                        // Wraps whatever object the service returned, with no check or conversion.
                        Response.Success success = new Response.Success<>(result);
                        Continuation<Object> continuation = (Continuation) this;
                        collector = flowCollector;
                        pendingResult = null;
                        this.state = 3;
                        if (flowCollector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Reached from an exception in the loading emit, the service call or the success
                // emit. The caught exception is not passed into the Failed response.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // Only the local flowCollector is used for this emit. Clearing the field means
                // nothing is kept to emit into after the label 4 resume.
                collector = null;
                pendingResult = null;
                this.state = 4;
                if (flowCollector.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            // Returning Unit signals normal completion to the continuation.
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // rethrow rethrows the original throwable without wrapping it, including checked ones.
            throw rethrow(undeclared$);
        }
    }

    private Object runSuspend(FlowCollector<? super Response<ChangeMobileNumberResponse>> flowCollector, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        int step = counterB + 87;
        counterA = step % 128;
        int parity = step % 2;
        // create builds a fresh instance bound to the collector, and its first invokeSuspend step
        // runs synchronously here. The return value is either COROUTINE_SUSPENDED or Unit.
        Object result = ((ChangeMobileNumberCoroutine) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int step2 = counterB + 17;
        counterA = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated char array and stores the resulting string in out[0].
    private static void decode(boolean reverse, char[] encoded, int rotation, int length, int base, Object[] out) {
        // Each encoded char is offset by base and replaced with the Character returned by a
        // reflectively loaded (int, int) method called with the char and mixKey. A second method
        // is then invoked with decodeState. The loop ends only through the index check, so it
        // depends on that second call advancing decodeState.index. A reflection failure breaks the
        // loop and is thrown at the end.
        try {
            int unused = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] chars = new char[length];
            decodeState.index = 0;
            Throwable e;
            decoding: while (true) {
                if (decodeState.index >= length) {
                    if (rotation > 0) {
                        decodeState.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // This rotates left by offset. For example, with length 5 and offset 2,
                        // abcde becomes cdeab. An offset larger than length makes arraycopy throw.
                        System.arraycopy(copy, 0, chars, length - decodeState.offset, decodeState.offset);
                        System.arraycopy(copy, decodeState.offset, chars, 0, length - decodeState.offset);
                        int step = stateB + 67;
                        stateA = step % 128;
                        int parity = step % 2;
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        decodeState.index = 0;
                        int step = stateB + 27;
                        stateA = step % 128;
                        int parity = step % 2;
                        while (decodeState.index < length) {
                            // Fills the array from the far end. For example, with length 3,
                            // reversed[0] takes chars[2] and reversed[2] takes chars[0].
                            reversed[decodeState.index] = chars[length - decodeState.index - 1];
                            try {
                                Object[] args = {decodeState, decodeState};
                                // Looks up the method in a cache by id and loads it only on a
                                // miss, so later chars reuse the same Method.
                                Object method = ReflectionCache.getMethod(-92812012);
                                if (method == null) {
                                    int kind = TextUtils.getOffsetAfter("", 0) + 5;
                                    char seed = (char) (TextUtils.indexOf("", '0', 0) + 59749);
                                    int position = 453 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.loadMethod(kind, seed, position, -1747473011, false, decryptString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    // out[0] is written only when decoding completes normally.
                    out[0] = new String(chars);
                    int step = stateB + 103;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                decodeState.current = encoded[decodeState.index];
                // The sum is narrowed to 16 bits, so it wraps around above 0xFFFF.
                chars[decodeState.index] = (char) (base + decodeState.current);
                int index = decodeState.index;
                char ch = chars[index];
                int key = mixKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    Object method = ReflectionCache.getMethod(-864649705);
                    if (method == null) {
                        int kind = TextUtils.indexOf("", "", 0) + 7;
                        char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 11519);
                        int position = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 353;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.loadMethod(kind, seed, position, -1579802994, false, decryptString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // Unboxes the returned Character. A null return would throw here and end the
                    // loop through the catch.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.getMethod(-92812012);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int kind = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char seed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59748);
                        int position = View.resolveSizeAndState(0, 0, 0) + 453;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.loadMethod(kind, seed, position, -1747473011, false, decryptString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target method, so the cause is thrown
            // when one is present. Otherwise the reflection exception itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // Builds a method name from the cipher bytes.
    private static String decryptString(short s, int i, int i2) {
        // Produces s*3+1 bytes. The first byte is 67 - 2*i2, and each later byte is the previous
        // one minus cipherBytes[source], with source starting at 4 - 2*i. When s is 0 it returns
        // after one byte without reading cipherBytes.
        int value = 67 - i2 * 2;
        byte[] bArr = cipherBytes;
        int source = 4 - i * 2;
        int last = s * 3;
        byte[] bArr2 = new byte[last + 1];
        int pos;
        if (bArr == null) {
            value = -value + last;
            source++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bArr2[pos] = (byte) value;
            if (pos == last) {
                // The String(bytes, hibyte) constructor sets each char to (hibyte << 8) | (byte &
                // 0xff), and with hibyte 0 each char is just the unsigned byte.
                return new String(bArr2, 0);
            }
            pos++;
            value = -bArr[source] + value;
            source++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown unchanged and checked throwables pass through
        // methods that do not declare them. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) th;
    }
}
