/*
 * Runs one authorization request as a coroutine body that reports progress to a flow collector. It
 * emits a loading response, calls the account service's authorize with the captured username,
 * device id, session token and mode, and then emits a success response wrapping the answer, or a
 * failed response if a step throws. invoke goes through runSuspend, which uses create to build a
 * fresh instance bound to the collector and starts it at label 0. invokeSuspend is re-entered on
 * each resumption, and the label field selects where it continues. Static counters are stepped on
 * many paths and shared by all instances, while decodeChars and decodeString build text through
 * methods resolved by reflection.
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
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;

import java.lang.reflect.Method;

/**
 * Suspend lambda whose fields hold the captured request arguments plus the resume label and
 * collector that must survive each suspension.
 */
public final class AuthorizationFetcher extends SuspendLambda implements Function2 {

    private static final byte[] encodedData;
    private static final int encodedLength;
    /**
     * Shared static counters: each update adds a positive constant and stores the sum % 128, so
     * they stay in 0..127, and at one resume point the parity of such a sum picks the branch.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * XORed with a fixed constant in decodeChars to unmask each long returned by the per-character
     * reflective call.
     */
    private static long keyMask;
    /**
     * Resume point: 0 at start, 1 after the loading emit, 2 after authorize, 3 after the success
     * emit, and 4 after the failed emit.
     */
    private int label;
    /**
     * Collector passed to create; it is stored again before each suspension and cleared before the
     * failed emit.
     */
    private Object flowCollector;
    private Object pendingResult;
    private AuthRepository3 repository;
    private String username;
    private String deviceId;
    private String sessionToken;
    private int mode;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int guard = 2 % 2;
            // The collector is read from the field once, so a resumption uses the one saved before
            // it suspended.
            FlowCollector collector = (FlowCollector) flowCollector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            // Labeled blocks route control: break notFailure jumps to the success emit, break
            // catchFailure jumps to the failed emit with the exception held in error, and break
            // done jumps to the final Unit return.
            done:
            {
                catchFailure:
                {
                    Exception error;
                    notFailure:
                    {
                        // A non-zero label means a resumption, and result then holds the value or
                        // Result3.Failure handed back by the suspended call.
                        if (state != 0) {
                            int next = stateD + 115;
                            int nextState = next % 128;
                            stateC = nextState;
                            int nextParity = next % 2;
                            // Labels 2, 3 and 4 branch here; label 1 drops to the failure check
                            // below and then on to the authorize call.
                            if (state != 1) {
                                int next2 = nextState + 103;
                                int next2State = next2 % 128;
                                stateD = next2State;
                                int next2Parity = next2 % 2;
                                if (state != 2) {
                                    int next3 = next2State + 99;
                                    stateC = next3 % 128;
                                    // The parity of the fresh counter sum decides whether the
                                    // label is compared with 4 or with 3, so which of labels 3 and
                                    // 4 reaches the finishing path below depends on the counter
                                    // value.
                                    if (next3 % 2 != 0 ? state != 4 : state != 3) {
                                        if (state == 4) {
                                            next2State += 123;
                                            stateC = next2State % 128;
                                            int next4Parity = next2State % 2;
                                            // This rethrow sits outside every local try, so on
                                            // this path a failure leaves through rethrowUnchecked
                                            // without a failed emit.
                                            if (result instanceof Result3.Failure) {
                                                throw ((Result3.Failure) result).exception;
                                            }
                                            break done;
                                        }
                                        // The remaining path decodes a message and ends the
                                        // coroutine with IllegalStateException.
                                        char[] chars = {};
                                        int width = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20743;
                                        Object[] results = new Object[1];
                                        decodeChars(chars, width, results);
                                        String message = ((String) results[0]).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    // Resumed after a final emit: a failure result is caught and
                                    // routed to the failed emit, and any other result completes
                                    // the coroutine.
                                    try {
                                        if (result instanceof Result3.Failure) {
                                            throw ((Result3.Failure) result).exception;
                                        }
                                        break done;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        break catchFailure;
                                    }
                                }
                                // Label 2 means authorize has returned, and a normal value goes
                                // straight on to the success emit.
                                try {
                                    if (!(result instanceof Result3.Failure)) {
                                        break notFailure;
                                    }
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break catchFailure;
                                }
                                nextState += 83;
                                stateD = nextState % 128;
                                int next5Parity = nextState % 2;
                                // The failure's exception is thrown only to be caught at once,
                                // which turns it into the failed-emit path.
                                try {
                                    throw ((Result3.Failure) result).exception;
                                } catch (Exception thrown) {
                                    error = thrown;
                                    break catchFailure;
                                }
                            }
                            // Label 1 means the loading emit has resumed; a failure here skips
                            // authorize and emits the failed response.
                            try {
                                if (result instanceof Result3.Failure) {
                                    throw ((Result3.Failure) result).exception;
                                }
                            } catch (Exception thrown) {
                                error = thrown;
                                break catchFailure;
                            }
                        } else {
                            // At label 0 a failure result escapes with no failed emit, because
                            // this throw is outside the local try blocks.
                            if (result instanceof Result3.Failure) {
                                int next = stateD + 53;
                                stateC = next % 128;
                                int nextParity = next % 2;
                                throw ((Result3.Failure) result).exception;
                            }
                            try {
                                // Loading carries no payload; label 1 and the collector are stored
                                // before the emit so that a suspended emit resumes in the label 1
                                // branch.
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                flowCollector = collector;
                                label = 1;
                                Object emitResult = collector.emit(loading, continuation);
                                if (emitResult == suspended) {
                                    return suspended;
                                }
                            } catch (Exception thrown) {
                                error = thrown;
                                break catchFailure;
                            }
                        }
                        // Reached from label 0 once loading has been emitted without suspending,
                        // or from label 1 on resumption.
                        try {
                            UserAccountService service = AuthRepository3.getService(repository);
                            String userName = username;
                            String device = deviceId;
                            String token = this.sessionToken;
                            int modeValue = mode;
                            Continuation<Object> continuation = (Continuation) this;
                            flowCollector = collector;
                            // Label 2 is set before the call so that, if it suspends, the
                            // service's answer comes back as result in the label 2 branch.
                            label = 2;
                            result = service.authorize(userName, device, token, modeValue, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception thrown) {
                            error = thrown;
                            break catchFailure;
                        }
                    }
                    try {
                        // The service answer is wrapped unchanged, whether it came directly from
                        // the call or was handed back on a label 2 resumption.
                        Response.Success success = new Response.Success<>(result);
                        Continuation<Object> continuation = (Continuation) this;
                        flowCollector = collector;
                        pendingResult = null;
                        label = 3;
                        Object emitResult = collector.emit(success, continuation);
                        // An emit that does not suspend finishes at once; otherwise
                        // COROUTINE_SUSPENDED is returned and the next entry resumes at label 3.
                        if (emitResult != suspended) {
                            break done;
                        }
                    } catch (Exception thrown) {
                        error = thrown;
                        break catchFailure;
                    }
                    int next5 = stateC + 73;
                    stateD = next5 % 128;
                    int next5Parity = next5 % 2;
                    return suspended;
                }
                // Every break to catchFailure ends here; the failed response is built with no
                // payload, and the exception in error is not attached to it.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // The collector field is cleared before emitting, so after label 4 only the local
                // reference remains.
                flowCollector = null;
                pendingResult = null;
                label = 4;
                Object emitResult = collector.emit(failed, continuation);
                if (emitResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown unchanged; the RuntimeException return
            // type only lets this line compile as a throw.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Turns an encoded char array into a string through reflectively resolved helper methods.
    private static void decodeChars(char[] chars, int width, Object[] results) {
        try {
            int guard = 2 % 2;
            // dims carries width as a seed and height as the loop index, and the same object is
            // passed twice to each reflective call.
            DimensionPair dims = new DimensionPair();
            dims.width = width;
            int length = chars.length;
            long[] longs = new long[length];
            dims.height = 0;
            Throwable error;
            while (true) {
                // The first pass ends when height reaches the input length; the second pass resets
                // height to 0 and reuses it.
                if (dims.height >= chars.length) {
                    char[] decoded = new char[length];
                    dims.height = 0;
                    int next = stateB + 125;
                    stateA = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (dims.height >= chars.length) {
                            results[0] = new String(decoded);
                            int next2 = stateB + 87;
                            stateA = next2 % 128;
                            int parity2 = next2 % 2;
                            return;
                        }
                        int next3 = stateA + 63;
                        stateB = next3 % 128;
                        int parity3 = next3 % 2;
                        // The second pass narrows each unmasked long to one char.
                        decoded[dims.height] = (char) (int) longs[dims.height];
                        try {
                            Object[] args = {dims, dims};
                            // Methods are looked up in the cache by numeric key first and are
                            // resolved only on a miss.
                            Object method = ReflectionCache.findCached(791928099);
                            if (method == null) {
                                int slot = Color.green(0) + 5;
                                char tag = (char) ExpandableListView.getPackedPositionType(0L);
                                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 612;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(slot, tag, offset, 1116978618, false, decodeString(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before the reflective calls because they receive dims and
                // height is read again after them.
                int index = dims.height;
                char ch = chars[dims.height];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = dims;
                    args[1] = dims;
                    args[0] = (int) ch;
                    Object method = ReflectionCache.findCached(632696193);
                    if (method == null) {
                        int slot = ImageFormat.getBitsPerPixel(0) + 6;
                        char tag = (char) (41369 - (ViewConfiguration.getTouchSlop() >> 8));
                        int offset = KeyEvent.normalizeMetaState(0) + 291;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // The parameter types (int, Object, Object) match the args array: the
                        // character as an int, then dims twice.
                        method = ReflectionCache.resolve(slot, tag, offset, 1209421080, false, decodeString(first, second, (byte) second), new Class[]{int.class, Object.class, Object.class});
                    }
                    // The result is unboxed as a Long, so a null or non-Long return fails here and
                    // is handled by the catch below.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The long is unmasked with keyMask XOR a fixed constant before it is stored at
                // the captured index.
                longs[index] = longValue ^ (keyMask ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {dims, dims};
                    Object method = ReflectionCache.findCached(791928099);
                    if (method == null) {
                        int slot = View.MeasureSpec.getSize(0) + 5;
                        float distance = PointF.length(0.0F, 0.0F);
                        char tag = (char) (distance > 0.0F ? 1 : (distance == 0.0F ? 0 : -1));
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 612;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.resolve(slot, tag, offset, 1116978618, false, decodeString(first, second, (byte) (second - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // No local statement increments height, so the first pass advances only
                    // through this (dims, dims) call.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // A failure from Method.invoke is normally an InvocationTargetException, so its cause
            // is rethrown when present, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause == null) {
                throw error;
            }
            throw cause;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static {
        // The byte table, the counter seeds and keyMask are set once, at class load.
        byte[] data = {};
        encodedData = data;
        encodedLength = 53;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keyMask = -8734678659734784854L;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int guard = 2 % 2;
        // Each call builds a new instance with the same captured arguments and the given
        // collector, so every run starts at label 0 with no leftover state.
        AuthorizationFetcher fetcher = new AuthorizationFetcher(repository, username, deviceId, this.sessionToken, mode, (Continuation) continuation);
        fetcher.flowCollector = value;
        Continuation<Unit> completion = (Continuation) fetcher;
        int next = stateC + 21;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return completion;
    }

    @Override
    public final Object invoke(Object collector, Object param1) {
        int guard = 2 % 2;
        int next = stateD + 81;
        stateC = next % 128;
        int parity = next % 2;
        // The first argument is the flow collector and the second the caller's continuation.
        Object result = runSuspend((FlowCollector) collector, (Continuation) param1);
        int next2 = stateC + 9;
        stateD = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public AuthorizationFetcher(AuthRepository3 repository, String username, String device, String sessionToken, int count, Continuation<? super AuthorizationFetcher> continuation) {
        // Arity 2 covers the collector and continuation arguments; count is kept as mode and later
        // passed to authorize.
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.username = username;
        this.deviceId = device;
        this.sessionToken = sessionToken;
        this.mode = count;
    }

    // Builds a lookup string from the encoded byte table.
    private static String decodeString(short data, short length, short index) {
        byte[] source = encodedData;
        // The starting byte value and the table position are derived from the three arguments.
        int count = 110 - length;
        int capacity = data * 2;
        int position = 3 - (index * 4);
        byte[] buffer = new byte[capacity + 1];
        int i;
        if (source == null) {
            i = 0;
            // Without a table, the starting value comes from capacity and position instead.
            count = capacity + -position;
        } else {
            i = 0;
        }
        // Each output byte is the current running value, and the next table byte is then
        // subtracted from it, so capacity + 1 bytes are written in total.
        while (true) {
            position = position + 1;
            buffer[i] = (byte) count;
            if (i == capacity) {
                // String(byte[], int) with a high byte of 0 maps each byte to one char in the
                // range 0..255.
                return new String(buffer, 0);
            }
            // The position is advanced before the read, so the first byte read lies one past the
            // starting position.
            byte next = source[position];
            i = i + 1;
            count += -next;
        }
    }

    /**
     * The unchecked cast to the erased type T lets a checked Throwable be thrown without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object runSuspend(FlowCollector<? super Response<AuthorizationResponse>> collector, Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        int next = stateC + 75;
        stateD = next % 128;
        int parity = next % 2;
        // create starts a fresh copy, and Unit is the first result passed in; the value returned
        // to invoke is Unit or COROUTINE_SUSPENDED.
        Object result = ((AuthorizationFetcher) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next2 = stateD + 17;
        stateC = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
